/*
 * Keeps one database handle and turns chat users, rooms, messages, ratings and links between
 * response models and database entities through the DAOs it supplies. Every call goes through
 * databaseInstance with safe calls, so when the database or a DAO is null, writes do nothing and
 * most reads fall back to an empty list, null or a fixed value. User flags are written by two
 * paths. chatUserOfCurrentRoomOnly rebuilds the whole user table from UserData.
 * updateChatUserRating changes one flag of a stored user, or inserts the user when absent.
 * Messages are stored only when their showCode matches the one passed in, while links are stored
 * as given.
 */
package com.beltevik.util

import com.beltevik.database.ChatDatabase
import com.beltevik.database.entity.ChatMessageEntity
import com.beltevik.database.entity.ChatRoomEntity
import com.beltevik.database.entity.ChatUserEntity
import com.beltevik.database.entity.ChatUserRatingEntity
import com.beltevik.database.entity.CurrentChatUserEntity
import com.beltevik.database.entity.LinkEntity
import com.beltevik.model.ChatRating
import com.beltevik.model.ChatWithUserJoin
import com.beltevik.model.HideKeywordsInChatroom
import com.beltevik.model.LinkResponse
import com.beltevik.model.MessagesResponse
import com.beltevik.model.UserData
import com.beltevik.model.UserRank
import com.beltevik.util.logger.Logger

object DatabaseUtil {

    /**
     * Taken once, on first use of the object, from the application context. Because every use
     * below is a safe call, a null instance turns every write into a no-op instead of a crash.
     */
    private val databaseInstance = ChatDatabase.getChatDBInstance(AppController.applicationContext)

    /**
     * Rebuilds the user table. It inserts stars, then hidden users, then applies starred-by
     * through updateChatUserRating. For example, myStars=[5], starredBy=[5] and hiddenUsers=[7]
     * give row 5 with isMyStar and isStarredBy true, and row 7 with only isHidden true. A null
     * userData leaves the table empty.
     */
    fun chatUserOfCurrentRoomOnly(userData: UserData?) {
        // Clears every stored user first, so flags from an earlier room do not carry over.
        databaseInstance?.getChatUserDao()?.deleteChatUser()
        val starArray = userData?.myStars ?: arrayListOf()
        val starredByArray = userData?.starredBy ?: arrayListOf()
        val hiddenArray = userData?.hiddenUsers ?: arrayListOf()
        val starList: MutableList<ChatUserEntity> = arrayListOf()
        starArray.forEach { userId: Long ->
            starList.add(
                ChatUserEntity(
                    userId = userId,
                    isMyStar = true,
                    isStarredBy = false,
                    isHidden = false
                )
            )
        }
        databaseInstance?.getChatUserDao()?.insertChatUsers(starList)
        val hiddenList: MutableList<ChatUserEntity> = arrayListOf()
        hiddenArray.forEach { userId: Long ->
            hiddenList.add(
                ChatUserEntity(
                    userId = userId,
                    isMyStar = false,
                    isStarredBy = false,
                    isHidden = true
                )
            )
        }
        databaseInstance?.getChatUserDao()?.insertChatUsers(hiddenList)
        // Starred-by goes through updateChatUserRating rather than a bulk insert. A user already
        // inserted above as star or hidden then gets isStarredBy set on the existing row, and only
        // unknown users get a new row.
        starredByArray.forEach { userId: Long ->
            updateChatUserRating(
                ChatRating(
                    Constants.STARRED_BY_ID,
                    userId,
                    "",
                    true
                ), Constants.STARRED_BY_ID
            )
        }

    }

    /**
     * Sets the one flag that matches updateId to true and leaves the others false.
     * ratingResponse.status is not read here, and an updateId that matches none of the three
     * constants gives a row with every flag false.
     */
    private fun insertSingleChatUser(ratingResponse: ChatRating, updateId: Int) {
        val entity = ChatUserEntity(
            userId = ratingResponse.targetUserId, isMyStar = updateId == Constants.MAKE_A_STAR_MENU_ID,
            isStarredBy = updateId == Constants.STARRED_BY_ID,
            isHidden = updateId == Constants.HIDE_MENU_ID,
        )
        databaseInstance?.getChatUserDao()?.insertSingleChatUsers(entity)
    }

    /**
     * For a stored user, the flag chosen by updateId is set to ratingResponse.status, and an
     * unmatched updateId changes nothing. Otherwise a new row is inserted. Any exception is
     * printed and swallowed, so a failing write in chatUserOfCurrentRoomOnly does not stop the
     * remaining users.
     */
    fun updateChatUserRating(ratingResponse: ChatRating, updateId: Int) {
        try {
            // When the count cannot be read, the user counts as stored and the update path is
            // taken.
            if (getIsUserAvailable(ratingResponse.targetUserId)) {
                when (updateId) {
                    Constants.STARRED_BY_ID -> updateIsUserStarredBy(
                        ratingResponse.status,
                        ratingResponse.targetUserId
                    ) //(If ratingResponse.status == true then isStarredBy)
                    Constants.MAKE_A_STAR_MENU_ID -> updateIsUserMyStar(
                        ratingResponse.status,
                        ratingResponse.targetUserId
                    ) //(If ratingResponse.status == true then isMyStar)
                    Constants.HIDE_MENU_ID -> updateIsUserHidden(
                        ratingResponse.status,
                        ratingResponse.targetUserId
                    ) //(If ratingResponse.status == true then IsHidden)
                }
            } else {
                insertSingleChatUser(ratingResponse, updateId)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps only messages whose showCode equals the one passed in. With showCode 12, a list
     * holding messages with codes 12 and 13 stores only the first. Every kept row is stamped with
     * roomId and written in one insert. A null messageList throws NullPointerException at the !!.
     */
    fun insertChatMessages(
        messageList: List<MessagesResponse>?,
        roomId: Long,
        showCode: Long
    ) {
        val chatMessages = mutableListOf<ChatMessageEntity>()
        messageList!!.forEach {
            if (it.showCode == showCode) {
                // A null messageId is stored as an empty string.
                chatMessages.add(
                    ChatMessageEntity(
                        messageId = it.messageId ?: "",
                        userId = it.userId,
                        roomId = roomId,
                        userName = it.username,
                        dateTime = it.created,
                        messageContent = it.messageContent,
                        messageRank = it.messageRank
                    )
                )
            }
        }
        databaseInstance?.getChatMessageDao()?.insertChatMessages(chatMessages)
    }

    /**
     * Same showCode filter and mapping as insertChatMessages, for a single message. A message with
     * a different showCode is dropped silently.
     */
    fun insertSingleChatMessage(
        message: MessagesResponse,
        roomId: Long,
        showCode: Long
    ) {
        if (message.showCode == showCode)
            databaseInstance?.getChatMessageDao()?.insertSingleChatMessage(
                ChatMessageEntity(
                    messageId = message.messageId ?: "",
                    userId = message.userId,
                    roomId = roomId,
                    userName = message.username,
                    dateTime = message.created,
                    messageContent = message.messageContent,
                    messageRank = message.messageRank
                )
            )
    }

    /**
     * Passes roomId, topChatter and limit (50 unless given) to the DAO. It gives an empty mutable
     * list when the database or the DAO is unavailable.
     */
    fun getChatMessageForChatScreen(
        roomId: Long,
        topChatter: Int,
        limit: Long = 50
    ): MutableList<ChatWithUserJoin> {
        return databaseInstance?.getChatMessageDao()
            ?.getChatMessageWithOutLiveData(roomId, topChatter, limit)?.toMutableList() ?: arrayListOf()

    }

    fun getChatRoomId(showCode: Long): Long {
        // The !! throws NullPointerException when the database or the DAO is null, or when the DAO
        // returns null for this showCode.
        return databaseInstance?.getChatRoomDao()?.getRoomId(showCode)!!
    }

    /**
     * Returns what the DAO insert returns. When it throws, including the NullPointerException from
     * !! on a null database, it returns -1.
     */
    fun insertChatRoom(showCode: Long): Long {
        return try {
            databaseInstance?.getChatRoomDao()
                ?.insertChatRoom(ChatRoomEntity(showCode = showCode))!!
        } catch (e: Exception) {
            e.printStackTrace()
            (-1)
        }
    }

    /**
     * A count of 0 gives false. A count that cannot be read (null) gives true, the same as any
     * non-zero count.
     */
    private fun getIsUserAvailable(userId: Long): Boolean {
        val userCount = databaseInstance?.getChatUserDao()?.getNoOfUserByUserId(userId)
        return userCount == null || userCount != 0
    }

    private fun updateIsUserStarredBy(isStarredBy: Boolean, userId: Long) {
        databaseInstance?.getChatUserDao()?.updateChatUserIsStarredBy(isStarredBy, userId)
    }

    private fun updateIsUserMyStar(isMyStar: Boolean, userId: Long) {
        databaseInstance?.getChatUserDao()?.updateChatUserIsMyStar(isMyStar, userId)
    }

    private fun updateIsUserHidden(isHidden: Boolean, userId: Long) {
        databaseInstance?.getChatUserDao()?.updateChatUserIsHidden(isHidden, userId)
    }

    /**
     * Replaces the current-user table. Deleting first means only the given list remains
     * afterwards.
     */
    fun insertCurrentRoomUserList(userList: List<CurrentChatUserEntity>) {
        databaseInstance?.getCurrentChatUserDao()?.deleteAllCurrentChatUser()
        databaseInstance?.getCurrentChatUserDao()?.insertUserList(userList)
    }

    /**
     * The entities are built before the delete, so a null menuOptionId throws at the !! while the
     * stored ratings are still untouched.
     */
    fun insertChatRatingList(list: List<ChatRating>) {
        val usersList = mutableListOf<ChatUserRatingEntity>()
        list.forEach {
            usersList.add(
                ChatUserRatingEntity(
                    it.menuOptionId!!, it.targetUserId, it.rating, it.status
                )
            )
        }
        // Delete then insert replaces every stored rating with the new list.
        databaseInstance?.getChatRatingDao()?.deleteAllCurrentChatUserRating()
        databaseInstance?.getChatRatingDao()?.insertUserRatingList(usersList)
    }

    /**
     * Throws NullPointerException when menuOptionId is null, before anything is written.
     */
    fun insertChatRating(chatRating: ChatRating) {
        databaseInstance?.getChatRatingDao()?.insertUserRating(
            ChatUserRatingEntity(
                chatRating.menuOptionId!!,
                chatRating.targetUserId,
                chatRating.rating,
                chatRating.status
            )
        )
    }

    fun getChatUserRating(userId: Long): ChatUserRatingEntity? {
        return databaseInstance?.getChatRatingDao()?.getUserRating(userId)
    }

    fun getLastMessageTimestamp(roomId: Long): String? {
        // Never returns null despite its type. When there is no timestamp or no database, it
        // returns "allMessage" in its place.
        return databaseInstance?.getChatMessageDao()?.getLastMessageTimestamp(roomId) ?: "allMessage"
    }

    fun getCountMessageInRoom(roomId: Long): Long? {
        return databaseInstance?.getChatMessageDao()?.getMessageCountInRoom(roomId)
    }

    fun getFlashbackChatMessages(roomId: Long): MutableList<ChatWithUserJoin> {
        return databaseInstance?.getChatMessageDao()?.getFlashbackChatMessage(
            roomId
        )?.toMutableList() ?: arrayListOf()
    }

    fun deleteAllChatMessages() {
        databaseInstance?.getChatMessageDao()?.deleteAllChatMessages()
    }

    /**
     * Like getIsUserAvailable, an unreadable count reports true. Only a count of exactly 0 gives
     * false.
     */
    fun isUserHasMessageOnRoom(roomId: Long, userId: Long): Boolean {
        val messageCount = databaseInstance?.getChatMessageDao()?.isUserHasChatMessage(
            roomId,
            userId
        )
        return messageCount == null || messageCount != 0
    }

    fun getRoomUserRank(roomId: Long): List<UserRank> {
        return databaseInstance?.getChatMessageDao()?.getCurrentChatUserRank(roomId)
            ?: arrayListOf()
    }

    fun getLinkListForLInkScreen(roomId: Long, userId: Long): List<LinkResponse> {
        // userId does not reach the query; only roomId selects the links.
        return databaseInstance?.getLinkDao()?.getLinkList(roomId) ?: arrayListOf()
    }

    fun getSingleLinkForLInkScreen(roomId: Long, userId: Long): List<LinkResponse> {
        // The rows come from the DAO's getLastLinkTimestamp for the room. userId is not used.
        return databaseInstance?.getLinkDao()?.getLastLinkTimestamp(roomId) ?: arrayListOf()
    }

    fun getChatUserList(): MutableList<ChatUserEntity>? {
        // Returns null, not an empty list, when the database or the DAO is unavailable.
        return databaseInstance?.getChatUserDao()?.getChatUserList()?.toMutableList()
    }

    /**
     * Unlike the message inserts, no showCode filter is applied. Every link is stored with the
     * given roomId and keeps its own showCode. A null messageList throws at the !!.
     */
    fun insertLinkMessages(messageList: List<LinkResponse>?, roomId: Long, userId: Long) {
        val chatLinks = mutableListOf<LinkEntity>()
        messageList!!.forEach {
            chatLinks.add(
                LinkEntity(
                    linkId = it.linkId,
                    userId = it.userId,
                    roomId = roomId,
                    username = it.username,
                    linkTitle = it.linkTitle,
                    linkContent = it.linkContent,
                    linkRank = it.linkRank,
                    updated = it.updated,
                    created = it.created,
                    showCode = it.showCode,
                    ratingUp = it.ratingUp,
                    ratingDown = it.ratingDown,
                )
            )
        }
        databaseInstance?.getLinkDao()?.insertChatLinks(chatLinks)
    }

    fun deleteAllChatLinks() {
        databaseInstance?.getLinkDao()?.deleteAllChatLinks()
    }

    fun insertSingleLink(message: LinkResponse, roomId: Long) {
        val linkEntity = LinkEntity(
            linkId = message.linkId,
            userId = message.userId,
            roomId = roomId,
            username = message.username,
            linkTitle = message.linkTitle,
            linkContent = message.linkContent,
            linkRank = message.linkRank,
            updated = message.updated,
            created = message.created,
            showCode = message.showCode,
            ratingUp = message.ratingUp,
            ratingDown = message.ratingDown
        )

        // Logs the created time of the entity before it is written.
        Logger.loggerD("LinkCreatedTime", linkEntity.created)

        databaseInstance?.getLinkDao()?.insertSingleChatLink(linkEntity)
    }

    fun deleteSingleLink(message: LinkResponse) {
        // Only linkId is used to find the row to delete.
        databaseInstance?.getLinkDao()?.deleteSingleChatLink(message.linkId)
    }

    fun updateLinkRating(message: LinkResponse) {
        // Writes only the up and down counts of the link with this linkId. Other stored fields
        // keep their values.
        databaseInstance?.getLinkDao()?.updateLinkRating(
            message.ratingUp,
            message.ratingDown,
            message.linkId
        )
    }

    fun getCurrentRoomUserList(userId: Long): Long {
        // Returns the rank stored for this user in the current-user table, or 0 when the user, the
        // DAO or the database is missing.
        return databaseInstance?.getCurrentChatUserDao()?.getUserRating(userId)?.rank ?: 0L
    }

    /**
     * The newest 50 messages of the room, newest first, as the chat screen lists them. userId is
     * not used to pick the rows; the view options filter them afterwards.
     */
    fun getChatMessage(roomId: Long, userId: Long): List<ChatWithUserJoin> {
        return databaseInstance?.getChatMessageDao()?.getChatMessageInPages(roomId, Constants.MAX_MESSAGE_COUNT_CHAT_SCREEN, 0) ?: arrayListOf()
    }

    /**
     * Every stored message of the room, newest first, for flashback. userId is not used to pick
     * the rows; the flashback view options filter them afterwards.
     */
    fun getAllMessageForAParticularSender(roomId: Long, userId: Long): List<ChatWithUserJoin> {
        return getFlashbackChatMessages(roomId)
    }

    /**
     * The newest message of the room only, in a list holding zero or one row.
     */
    fun getChatSingleMessage(roomId: Long, userId: Long): List<ChatWithUserJoin> {
        return databaseInstance?.getChatMessageDao()?.getChatMessageInPages(roomId, 1, 0) ?: arrayListOf()
    }

    /**
     * The stored star, starred-by and hidden flags of one user, or null when the user is not stored.
     */
    fun getSingleChatUserInfo(userId: Long): ChatUserEntity? {
        return getChatUserList()?.firstOrNull { it.userId == userId }
    }

    /**
     * Stores each user with all flags false; the caller checks first that none is stored yet.
     */
    fun insertRoomUsers(users: List<UserData>) {
        databaseInstance?.getChatUserDao()?.insertChatUsers(users.map { ChatUserEntity(userId = it.userId) })
    }

    /**
     * The hidden keywords kept under Constants.HIDE_KEYWORDS_PREF_KEY; one list serves every room.
     */
    fun getHiddenKeyWordList(roomId: Long): List<HideKeywordsInChatroom>? {
        return PreferencesUtil(AppController.applicationContext).getHiddenKeywordFromPref(Constants.HIDE_KEYWORDS_PREF_KEY)
    }

    /**
     * Inserts the messages, keeping any message already stored.
     */
    fun insertChatMessageInDatabase(chatMessages: List<ChatMessageEntity>) {
        databaseInstance?.getChatMessageDao()?.insertChatMessages(chatMessages)
    }
}
