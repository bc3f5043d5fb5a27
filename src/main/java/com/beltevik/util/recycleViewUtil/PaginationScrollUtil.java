package com.beltevik.util.recycleViewUtil;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.beltevik.util.Constants;
import com.beltevik.viewmodel.ShowsFragmentViewModel;

/**
 * Loads the next page of a show list when it is scrolled to its last row: the favourite shows
 * or the syndicated shows, by the screen the list belongs to. Java, because its callers use
 * isLoadMoreCalled and isLastPage both as properties and as methods.
 */
public class PaginationScrollUtil {
    private final RecyclerView recyclerView;
    private final ShowsFragmentViewModel viewModel;
    /**
     * The screen of the list, a ShowsFragmentViewModel.whereIsShowViewModel value.
     */
    private final String from;
    private String showType = "";
    private boolean isLoadMoreCalled = false;
    private boolean isLastPage = false;

    public PaginationScrollUtil(RecyclerView recyclerView, ShowsFragmentViewModel viewModel, String from) {
        this.recyclerView = recyclerView;
        this.viewModel = viewModel;
        this.from = from;
    }

    /**
     * Starts watching the list: scrolling down onto its last row asks for the next page, unless a
     * page is on its way or the last page has come.
     */
    public void addScrollListenerOnRecycleView() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (dy > 0 && layoutManager != null && !isLoadMoreCalled && !isLastPage
                        && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    loadNextPage();
                }
            }
        });
    }

    /**
     * Asks the view model for the page after the current one, with the load-more bar shown.
     */
    private void loadNextPage() {
        isLoadMoreCalled = true;
        viewModel.isLoadMorePressBarVisible().set(true);
        viewModel.getPageNumberObs().set(viewModel.getPageNumberObs().get() + 1);
        if (Constants.VIEW_MODEL_FAVORITE_SHOWS.equals(from)) {
            viewModel.callFavoriteAPI(showType, true);
        } else if (Constants.VIEW_MODEL_SYNDICATED_TOP_RATED.equals(from)
                || Constants.VIEW_MODEL_SYNDICATED_ALPHABETICAL.equals(from)) {
            viewModel.callSyndicatedShowList(viewModel.getSyndicatedShowRequestInfo());
        }
    }

    /**
     * The show type ("ALL", "NT", ...) the favourite pages are asked for.
     */
    public void setShowType(String showType) {
        this.showType = showType;
    }

    /**
     * Called when a page has arrived: the next scroll to the end may ask for another one.
     */
    public void initLazyLoadingVariables() {
        isLoadMoreCalled = false;
    }

    /**
     * Whether the page now on its way was asked for by scrolling (so it is to be appended).
     */
    public boolean isLoadMoreCalled() {
        return isLoadMoreCalled;
    }

    /**
     * Whether the last page has come, so scrolling asks for no more.
     */
    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }
}
