// Stand-in for the app's backend, for local runs and tests: the REST API under /api/v2/<endpoint>, answered from
// the in-memory State. Business errors are HTTP 200 with status "failure"; an unknown Bearer token is HTTP 401.
package stubserver;

import com.google.gson.*;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.*;

import java.nio.charset.StandardCharsets;
import java.time.*;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Json.*;

/** Netty handler in front of netty-socketio: takes requests under /api/ and passes every other one on. */
@ChannelHandler.Sharable
final class Rest extends ChannelInboundHandlerAdapter {
    private static final int PAGE = 20;

    /** One request: its user (null for open endpoints), body, path, token and the server's base URL. */
    private static final class Call {
        final State.User u;
        final JsonObject b;
        final JsonElement raw;
        final String path;
        final String token;
        final String base;

        Call(State.User u, JsonElement raw, String path, String token, String base) {
            this.u = u;
            this.b = Json.asObj(raw);
            this.raw = raw;
            this.path = path;
            this.token = token;
            this.base = base;
        }
    }

    private final State st;
    private final Sockets sockets;
    private final Map<String, Function<Call, JsonObject>> open = new HashMap<>();
    private final Map<String, Function<Call, JsonObject>> authed = new HashMap<>();

    Rest(State st, Sockets sockets) {
        this.st = st;
        this.sockets = sockets;
        open.put("login", this::login);
        open.put("register", this::register);
        open.put("recoverPassword", this::recoverPassword);
        open.put("host/postShowBlast", this::postShowBlast);
        open.put("host/setPollOpen", this::setPollOpen);
        // The operator changes the app settings: appVersion, uninstallOldApp, and remote log tracing (isLogEnabled,
        // logTimeInterval), which every reply carries.
        open.put("host/setApp", c -> {
            c.b.entrySet().forEach(e -> st.seed.getAsJsonObject("app").add(e.getKey(), e.getValue()));
            return ok("The app settings are changed", st.seed.getAsJsonObject("app"));
        });
        authed.put("logout", c -> {
            st.tokens.remove(c.token.substring(Math.min(7, c.token.length())).trim());
            return ok("You have been logged out", obj("message", "Logged out"));
        });
        authed.put("updateFCMToken", c -> {
            c.u.deviceId = str(c.b, "deviceId");
            c.u.fcmToken = str(c.b, "fcmToken");
            return ok("Token updated", true);
        });
        authed.put("stateList", c -> ok("", st.seed.getAsJsonArray("states")));
        authed.put("cityList", this::cityList);
        authed.put("sendEmail", this::sendEmail);
        authed.put("listShow", this::listShow);
        authed.put("latLongShowList", this::latLongShowList);
        authed.put("favoriteShowList", this::favoriteShowList);
        authed.put("ratingAlphabetShows", this::ratingAlphabetShows);
        authed.put("showDetails", c -> {
            JsonObject s = requestedShow(c.b);
            return s == null ? fail("This show was not found") : ok("", st.showDetailsAnswer(s, c.u, str(c.b, "time_zone")));
        });
        authed.put("favorite", this::favorite);
        authed.put("getUserSettings", this::userSettings);
        authed.put("getUserPoint", c -> ok("", st.pointsJson(c.u)));
        authed.put("showBlastNotificationSettings", this::blastNotificationSetting);
        authed.put("showPoll", this::showPoll);
        authed.put("pollAnswer", this::pollAnswer);
        authed.put("addUserPoint", this::addUserPoint);
        authed.put("getReminderOfFavoriteShow", this::getReminder);
        authed.put("addShowReminderOfUser", this::addReminder);
        authed.put("deleteShowBlast", this::deleteShowBlast);
        authed.put("subscribeShowBlast", this::subscribeShowBlast);
        authed.put("getFavoriteShowsWithBlastCategories", this::favoritesWithCategories);
        authed.put("getShowBlasts", this::showBlasts);
        authed.put("arrangeFavoriteShowList", this::arrangeFavorites);
        authed.put("getShowPollOfFavorite", this::pollsOfFavorites);
        authed.put("getAdvertisements", this::advertisement);
        authed.put("searchCurrentDiscussionShows", this::search);
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        if (!(msg instanceof FullHttpRequest) || !((FullHttpRequest) msg).uri().startsWith("/api/")) {
            ctx.fireChannelRead(msg);
            return;
        }
        FullHttpRequest req = (FullHttpRequest) msg;
        try {
            answer(ctx, req);
        } finally {
            req.release();
        }
    }

    private void answer(ChannelHandlerContext ctx, FullHttpRequest req) {
        String path = new QueryStringDecoder(req.uri()).path();
        path = path.startsWith("/api/v2/") ? path.substring(8) : "";
        String name = path.startsWith("cityList/") ? "cityList" : path;
        String token = req.headers().get(HttpHeaderNames.AUTHORIZATION, "");
        String base = "http://" + req.headers().get(HttpHeaderNames.HOST, "127.0.0.1");
        if (path.startsWith("adPage/")) {
            adPage(ctx, req, path.substring(7));
            return;
        }
        JsonElement raw;
        try {
            String text = req.content().toString(StandardCharsets.UTF_8);
            raw = text.trim().isEmpty() ? JsonNull.INSTANCE : Json.parse(text);
        } catch (RuntimeException e) {
            write(ctx, req, HttpResponseStatus.BAD_REQUEST, fail("The request body is not JSON").toString());
            return;
        }
        JsonObject out;
        HttpResponseStatus status = HttpResponseStatus.OK;
        synchronized (st) {
            State.User u = st.userByToken(token);
            if (open.containsKey(name)) {
                out = open.get(name).apply(new Call(null, raw, path, token, base));
            } else if (!authed.containsKey(name)) {
                status = HttpResponseStatus.NOT_FOUND;
                out = env(false, 404, "Unknown endpoint " + path, null);
            } else if (u == null) {
                status = HttpResponseStatus.UNAUTHORIZED;
                out = env(false, 401, "Your session has expired. Please log in again.", null);
            } else {
                out = authed.get(name).apply(new Call(u, raw, path, token, base));
            }
            JsonObject app = st.seed.getAsJsonObject("app");
            if (app.has("isLogEnabled")) out.add("isLogEnabled", app.get("isLogEnabled"));
            if (app.has("logTimeInterval")) out.add("logTimeInterval", app.get("logTimeInterval"));
        }
        write(ctx, req, status, Json.GSON.toJson(out));
    }

    private static void write(ChannelHandlerContext ctx, FullHttpRequest req, HttpResponseStatus status, String body) {
        write(ctx, req, status, "application/json; charset=UTF-8", body);
    }

    private static void write(ChannelHandlerContext ctx, FullHttpRequest req, HttpResponseStatus status, String type, String body) {
        FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status, Unpooled.copiedBuffer(body, StandardCharsets.UTF_8));
        res.headers().set(HttpHeaderNames.CONTENT_TYPE, type).setInt(HttpHeaderNames.CONTENT_LENGTH, res.content().readableBytes());
        boolean keepAlive = HttpUtil.isKeepAlive(req);
        HttpUtil.setKeepAlive(res, keepAlive);
        ChannelFuture future = ctx.writeAndFlush(res);
        if (!keepAlive) future.addListener(ChannelFutureListener.CLOSE);
    }

    private JsonObject login(Call c) {
        State.User u = st.userByEmail(str(c.b, "username"));
        if (u == null) return fail("No account is registered with this e-mail address");
        if (!State.hash(u.salt, str(c.b, "password")).equals(u.hash)) return fail("The password is incorrect");
        u.deviceId = str(c.b, "deviceId");
        u.fcmToken = str(c.b, "fcmToken");
        u.build = (int) Math.max(1, num(c.b, "buildVersion"));
        return ok("Login successful", obj("authToken", st.issueToken(u), "userId", u.id));
    }

    private JsonObject register(Call c) {
        String email = str(c.b, "username").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid e-mail address");
        if (str(c.b, "password").length() < 6) return fail("The password needs at least 6 characters");
        if (st.userByEmail(email) != null) return fail("This e-mail address is already registered");
        State.User u = st.addUser(email, str(c.b, "password"));
        return ok("Your account has been created. Please log in with your e-mail address and password.",
                obj("authToken", "", "userId", u.id));
    }

    private JsonObject recoverPassword(Call c) {
        State.User u = st.userByEmail(str(c.b, "username"));
        if (u == null) return fail("No account is registered with this e-mail address");
        st.outbox.add(obj("from", "", "to", u.email, "subject", "Password reset", "body",
                "A password reset was requested for your account.", "showCode", "", "report", false, "sentAt", Json.iso(System.currentTimeMillis())));
        return ok("Instructions to reset your password have been sent to " + u.email, null);
    }

    private JsonObject userSettings(Call c) {
        JsonObject app = st.seed.getAsJsonObject("app");
        return ok("", obj("isFavoriteShowAvailable", !c.u.favs.isEmpty(), "isBlastAvailable", !st.visibleBlasts(c.u, 0).isEmpty(),
                "isShowBlastNotificationEnabled", c.u.blastPush, "appVersion", num(app, "appVersion"),
                "isUpdateRequired", c.u.build < num(app, "appVersion"), "uninstallOldApp", str(app, "uninstallOldApp"),
                "appUpdateMessage", str(app, "appUpdateMessage"), "chatUserName", c.u.chatName));
    }

    private JsonObject blastNotificationSetting(Call c) {
        Boolean on = c.b.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isBoolean())
                .map(e -> e.getValue().getAsBoolean()).findFirst().orElse(null);
        if (on == null) return fail("The setting is missing");
        c.u.blastPush = on;
        return ok(on ? "Show blast notifications are turned on" : "Show blast notifications are turned off", on);
    }

    private JsonObject addUserPoint(Call c) {
        JsonObject events = st.seed.getAsJsonObject("pointEvents");
        String event = str(c.b, "point_event");
        if (!events.has(event)) return fail("Unknown point event " + event);
        long now = System.currentTimeMillis();
        c.u.points.add(new long[]{now, events.get(event).getAsLong()});
        JsonObject p = st.pointsJson(c.u);
        return ok("Points added", obj("lifetime", str(p.getAsJsonObject("lifetime"), "points"),
                "year", str(p.getAsJsonObject("year"), "points"), "month", str(p.getAsJsonObject("month"), "points")));
    }

    private JsonObject sendEmail(Call c) {
        String to = str(c.b, "to").trim();
        if (!to.contains("@")) return fail("There is no valid address to send to");
        if (str(c.b, "body").trim().isEmpty()) return fail("Please write a message");
        boolean report = to.equalsIgnoreCase(str(st.seed.getAsJsonObject("app"), "issueEmail"));
        st.outbox.add(obj("from", c.u.email, "to", to, "subject", str(c.b, "subject"), "body", str(c.b, "body"),
                "showCode", str(c.b, "showCode"), "report", report, "sentAt", Json.iso(System.currentTimeMillis())));
        JsonObject show = st.shows.get(num(c.b, "showCode"));
        return ok(report ? "Thank you, your report has been sent" : "Your e-mail has been sent to "
                + (show == null ? to : str(show, "show_title")), null);
    }

    private JsonObject cityList(Call c) {
        String code = c.path.substring("cityList/".length());
        if (st.stateOf(code) == null) return fail("Unknown state " + code);
        return ok("", arr(st.cities.values().stream().filter(x -> str(x, "state_code").equals(code)).collect(Collectors.toList())));
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    private JsonObject latLongShowList(Call c) {
        double lat = dbl(c.b, "latitude"), lon = dbl(c.b, "longitude");
        JsonObject city = st.cities.values().stream().filter(x -> str(x, "city_name").equalsIgnoreCase(str(c.b, "city_name").trim()))
                .findFirst().orElseGet(() -> st.cities.values().stream().filter(x -> km(lat, lon, dbl(x, "latitude"), dbl(x, "longitude")) < 150)
                        .min(Comparator.comparingDouble(x -> km(lat, lon, dbl(x, "latitude"), dbl(x, "longitude")))).orElse(null));
        if (city == null) return fail("No stations were found near your location");
        String state = str(city, "state_code");
        return ok("", obj("states", st.seed.getAsJsonArray("states"),
                "cities", arr(st.cities.values().stream().filter(x -> str(x, "state_code").equals(state)).collect(Collectors.toList())),
                "state_code", state, "city_code", str(city, "city_code")));
    }

    private static boolean ofType(JsonObject show, String type) {
        String t = str(show, "show_type");
        return type.isEmpty() || type.equals("ALL") || t.equals(type)
                || (type.equals("OTHER") && !t.equals("NT") && !t.equals("SR") && !t.equals("FL"));
    }

    /** One page (1-based; 0 counts as 1) as a list answer: null data when there is nothing at all, [] past the end. */
    private JsonObject page(List<JsonObject> shows, long page, State.User u, String tz, String emptyMessage) {
        if (shows.isEmpty()) return ok(emptyMessage, null);
        int from = (int) (Math.max(1, page) - 1) * PAGE;
        List<JsonObject> out = new ArrayList<>();
        for (int i = from; i < Math.min(shows.size(), from + PAGE); i++) out.add(st.showJson(shows.get(i), u, tz));
        return ok("", arr(out));
    }

    private JsonObject listShow(Call c) {
        String state = str(c.b, "state_code"), city = str(c.b, "city_code"), type = str(c.b, "show_type");
        List<JsonObject> shows = st.shows.values().stream()
                .filter(s -> str(st.cityOf(s), "city_code").equals(city) && str(st.cityOf(s), "state_code").equals(state) && ofType(s, type))
                .sorted(Comparator.comparing((JsonObject s) -> !st.isLive(s)).thenComparing(s -> str(s, "start_time")))
                .collect(Collectors.toList());
        return page(shows, num(c.b, "page_number"), c.u, str(c.b, "time_zone"), "No shows were found for this city");
    }

    private JsonObject favoriteShowList(Call c) {
        String type = str(c.b, "show_type");
        List<JsonObject> shows = c.u.favs.stream().map(f -> st.shows.get(f[1])).filter(s -> ofType(s, type)).collect(Collectors.toList());
        return page(shows, num(c.b, "page_number"), c.u, str(c.b, "time_zone"), "You have no favourite shows yet");
    }

    private JsonObject ratingAlphabetShows(Call c) {
        List<JsonObject> synd = st.shows.values().stream().filter(s -> num(s, "syndicate_show_id") != 0).collect(Collectors.toList());
        List<JsonObject> shows;
        if (str(c.b, "syndicated_shows_criteria").equals("TopRated")) {
            Map<Long, Long> fans = st.users.values().stream().flatMap(u -> u.favs.stream())
                    .collect(Collectors.groupingBy(f -> f[1], Collectors.counting()));
            shows = synd.stream().sorted(Comparator.comparingLong((JsonObject s) -> -fans.getOrDefault(num(s, "show_code"), 0L))
                    .thenComparingLong(s -> -st.tally(num(s, "show_code")).hostUp).thenComparingLong(s -> num(s, "rank")))
                    .limit(num(c.b, "top_most") > 0 ? num(c.b, "top_most") : Long.MAX_VALUE).collect(Collectors.toList());
        } else {
            String start = str(c.b, "start").toUpperCase(), end = str(c.b, "end").toUpperCase();
            Predicate<JsonObject> inRange = s -> {
                String first = str(s, "show_title").substring(0, 1).toUpperCase();
                return (start.isEmpty() || first.compareTo(start) >= 0) && (end.isEmpty() || first.compareTo(end) <= 0);
            };
            shows = synd.stream().filter(inRange).sorted(Comparator.comparing(s -> str(s, "show_title").toUpperCase())).collect(Collectors.toList());
        }
        return page(shows, num(c.b, "page_number"), c.u, str(c.b, "time_zone"), "No syndicated shows were found");
    }

    private JsonObject search(Call c) {
        String key = str(c.b, "searchKey").trim().toLowerCase();
        if (key.isEmpty()) return fail("Please enter a word to search for");
        String tz = str(c.b, "timeZone"), types = str(c.b, "currentDiscussionSearchType");
        double lat = dbl(c.b, "latitude"), lon = dbl(c.b, "longitude");
        Function<Predicate<JsonObject>, JsonArray> find = p -> arr(st.shows.values().stream().filter(p)
                .map(s -> st.showJson(s, c.u, tz)).collect(Collectors.toList()));
        if (str(c.b, "searchType").equals("SEARCH_SHOW"))
            return ok("", obj("shows", find.apply(s -> str(s, "show_title").toLowerCase().contains(key)),
                    "favoriteShows", null, "syndicatedShows", null, "localShows", null));
        Predicate<JsonObject> talk = s -> str(s, "current_discussions").toLowerCase().contains(key);
        Predicate<JsonObject> near = s -> (lat == 0 && lon == 0) || km(lat, lon, dbl(st.cityOf(s), "latitude"), dbl(st.cityOf(s), "longitude")) < 300;
        return ok("", obj("shows", null,
                "favoriteShows", types.contains("MY_FAVORITE_SHOWS") ? find.apply(talk.and(s -> st.favOf(c.u, num(s, "show_code")) != null)) : null,
                "syndicatedShows", types.contains("SYNDICATED_SHOWS") ? find.apply(talk.and(s -> num(s, "syndicate_show_id") != 0)) : null,
                "localShows", types.contains("LOCAL_SHOWS") ? find.apply(talk.and(s -> num(s, "syndicate_show_id") == 0).and(near)) : null));
    }

    private JsonObject requestedShow(JsonObject b) {
        return st.findShow(num(b, "show_code"), num(b, "show_id"), num(b, "station_id"), bool(b, "syndicated"), num(b, "syndicated_show_id"));
    }

    private JsonObject favorite(Call c) {
        JsonObject s = st.findShow(0, num(c.b, "show_id"), num(c.b, "station_id"), bool(c.b, "syndicated"), num(c.b, "syndicated_show_id"));
        if (s == null) return fail("This show was not found");
        long code = num(s, "show_code");
        long[] fav = st.favOf(c.u, code);
        JsonObject data = obj("show_id", num(c.b, "show_id"), "station_id", num(c.b, "station_id"));
        if (num(c.b, "is_favorite") == 1) {
            if (fav != null) return fail(str(s, "show_title") + " is already one of your favourites");
            c.u.favs.add(new long[]{st.newId(), code});
            return ok(str(s, "show_title") + " is added to your favourites", data);
        }
        if (fav == null) return fail(str(s, "show_title") + " is not one of your favourites");
        c.u.favs.remove(fav);
        c.u.reminders.remove(fav[0]);
        return ok(str(s, "show_title") + " is removed from your favourites", data);
    }

    private JsonObject arrangeFavorites(Call c) {
        if (!c.raw.isJsonArray()) return fail("The new order is missing");
        Map<long[], Long> position = new LinkedHashMap<>();
        for (JsonElement e : c.raw.getAsJsonArray()) {
            JsonObject item = Json.asObj(e);
            long[] fav = c.u.favs.stream().filter(f -> State.appId(st.shows.get(f[1])) == num(item, "showId")).findFirst().orElse(null);
            if (fav == null) return fail("A show in the new order is not one of your favourites");
            position.put(fav, num(item, "position"));
        }
        c.u.favs.sort(Comparator.comparingLong(f -> position.getOrDefault(f, Long.MAX_VALUE)));
        return ok("Your favourite shows are rearranged", null);
    }

    private JsonObject advertisement(Call c) {
        JsonObject s = requestedShow(c.b);
        JsonObject ad = s == null ? null : st.adFor(s);
        if (ad == null) return fail("There is no advertisement for this show");
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString((num(ad, "ads_id") + ":" + num(s, "show_code") + ":" + c.u.id)
                .getBytes(StandardCharsets.UTF_8));
        return ok("", obj("station_id", num(s, "station_id"), "token", token,
                "url", c.base + "/api/v2/adPage/" + num(ad, "ads_id") + "?token=" + token));
    }

    private void adPage(ChannelHandlerContext ctx, FullHttpRequest req, String id) {
        JsonObject ad;
        synchronized (st) {
            ad = Json.objs(st.seed.getAsJsonArray("ads")).filter(a -> str(a, "ads_id").equals(id)).findFirst().orElse(null);
        }
        if (ad == null) {
            write(ctx, req, HttpResponseStatus.NOT_FOUND, "text/html; charset=UTF-8", "<html><body>No such advertisement</body></html>");
            return;
        }
        write(ctx, req, HttpResponseStatus.OK, "text/html; charset=UTF-8", "<html><body><a href=\"" + str(ad, "link") + "\"><img src=\""
                + str(ad, "image") + "\" alt=\"\"><h3>" + str(ad, "title") + "</h3></a><p>" + str(ad, "description") + "</p><small>"
                + str(ad, "company") + "</small></body></html>");
    }

    private JsonObject getReminder(Call c) {
        long favId = num(c.b, "favoriteShowId");
        if (c.u.favs.stream().noneMatch(f -> f[0] == favId)) return fail("This show is not one of your favourites");
        JsonObject mine = c.u.reminders.getOrDefault(favId, obj("timeEntered", "", "isOnShowStarts", false, "isTimeEnteredChecked", false,
                "isTime3Checked", false, "isTime1Checked", false, "isTime2Checked", false));
        return ok("", obj("predefinedTimer", st.seed.getAsJsonObject("predefinedTimer"), "userSelectedReminders", mine));
    }

    private JsonObject addReminder(Call c) {
        long favId = num(c.b, "favoriteShowId");
        if (c.u.favs.stream().noneMatch(f -> f[0] == favId)) return fail("This show is not one of your favourites");
        long minutes = num(c.b, "timeEntered");
        boolean own = bool(c.b, "isTimeEnteredChecked");
        if (own && (minutes < 1 || minutes > 1440)) return fail("Please enter a reminder time between 1 and 1440 minutes");
        String[] flags = {"isOnShowStarts", "isTimeEnteredChecked", "isTime1Checked", "isTime2Checked", "isTime3Checked"};
        JsonObject saved = obj("timeEntered", own ? String.valueOf(minutes) : "");
        boolean any = false;
        for (String f : flags) {
            saved.addProperty(f, bool(c.b, f));
            any |= bool(c.b, f);
        }
        if (!any) {
            c.u.reminders.remove(favId);
            return ok("Your reminders for this show are removed", true);
        }
        c.u.reminders.put(favId, saved);
        return ok("Your reminder is saved", true);
    }

    private JsonObject showPoll(Call c) {
        JsonObject poll;
        if (str(c.b, "pollQuestionType").equals("nationalPollQuestion")) {
            poll = st.polls.stream().filter(p -> str(p, "pollType").equals(str(c.b, "showType")) && num(p, "show_code") == 0)
                    .findFirst().orElse(null);
        } else {
            long code = Math.max(num(c.b, "showCode"), num(c.b, "show_code"));
            JsonObject s = st.findShow(code, num(c.b, "showId"), num(c.b, "stationId"), false, 0);
            poll = s == null ? null : st.showPoll(num(s, "show_code"));
        }
        return poll == null ? ok("There is no poll right now", null) : ok("", st.pollJson(poll, c.u));
    }

    private JsonObject pollAnswer(Call c) {
        JsonObject poll = st.pollById(num(c.b, "poll_id"));
        if (poll == null) return fail("This poll was not found");
        if (!bool(poll, "is_poll_open")) return env(false, 400, "This poll is closed", st.pollJson(poll, c.u));
        Map<Long, JsonObject> given = st.answers.computeIfAbsent(num(poll, "poll_id"), k -> new HashMap<>());
        if (given.containsKey(c.u.id)) return env(false, 400, "You have already answered this poll", st.pollJson(poll, c.u));
        if (Json.objs(poll.getAsJsonArray("answers")).noneMatch(a -> num(a, "answer_id") == num(c.b, "answer_id")))
            return env(false, 400, "This answer does not belong to the poll", st.pollJson(poll, c.u));
        given.put(c.u.id, c.b.deepCopy());
        sockets.pollAnswered(poll);
        return ok("Thank you for your answer", st.pollJson(poll, c.u));
    }

    private JsonObject pollsOfFavorites(Call c) {
        List<JsonObject> national = st.polls.stream().filter(p -> num(p, "show_code") == 0)
                .map(p -> obj("pollType", str(p, "pollType"), "pollTitle", str(p, "pollTitle"))).collect(Collectors.toList());
        List<JsonObject> ofShows = new ArrayList<>();
        for (long[] f : c.u.favs) {
            JsonObject s = st.shows.get(f[1]), p = st.showPoll(f[1]);
            if (p != null) ofShows.add(obj("showTitle", str(s, "show_title"), "isNationPoll", false, "showType", str(s, "show_type"),
                    "showId", num(s, "show_id"), "stationId", num(s, "station_id"), "showCode", f[1], "isShowPollOpen", bool(p, "is_poll_open")));
        }
        return ok("", obj("nationalPoll", arr(national), "showPoll", arr(ofShows)));
    }

    private JsonObject favoritesWithCategories(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (long[] f : c.u.favs) {
            JsonObject s = st.shows.get(f[1]);
            if (!ofType(s, str(c.b, "showType"))) continue;
            List<JsonObject> cats = new ArrayList<>();
            for (JsonElement id : s.getAsJsonArray("blast_categories"))
                cats.add(obj("isSubscribed", c.u.subs.contains(f[1] + ":" + id.getAsLong()),
                        "blastCategoryName", st.categoryName(id.getAsLong()), "blastCategoryId", id.getAsLong()));
            JsonObject o = st.showJson(s, c.u, str(c.b, "timeZone"));
            o.add("blastCategories", arr(cats));
            out.add(o);
        }
        return ok("", obj("favoriteShowsList", arr(out)));
    }

    private JsonObject subscribeShowBlast(Call c) {
        long code = num(c.b, "showCode"), cat = num(c.b, "blastCategoryId");
        JsonObject s = st.shows.get(code);
        if (s == null || !st.showHasCategory(s, cat)) return fail("This show has no such blast category");
        String what = st.categoryName(cat) + " blasts of " + str(s, "show_title");
        if (bool(c.b, "subscribeStatus")) {
            c.u.subs.add(code + ":" + cat);
            sockets.joinBlastRoom(c.u, code, cat);
            return ok("You will get " + what, null);
        }
        c.u.subs.remove(code + ":" + cat);
        return ok("You will no longer get " + what, null);
    }

    private JsonObject showBlasts(Call c) {
        long code = str(c.b, "type").equals("BY_SHOW_CODE") ? num(c.b, "showCode") : 0;
        Map<Long, List<JsonObject>> byShow = new LinkedHashMap<>();
        for (JsonObject b : st.visibleBlasts(c.u, code))
            byShow.computeIfAbsent(num(b, "show_code"), k -> new ArrayList<>()).add(obj("dateTime", str(b, "dateTime"),
                    "blastCategoryName", st.categoryName(num(b, "blastCategoryId")), "showBlastId", num(b, "showBlastId"),
                    "blastCategoryId", num(b, "blastCategoryId"), "blast", str(b, "blast")));
        List<JsonObject> out = new ArrayList<>();
        byShow.forEach((k, list) -> out.add(obj("favoriteshowdetail", st.showJson(st.shows.get(k), c.u, str(c.b, "timeZone")),
                "showBlastsList", arr(list))));
        c.u.newBlast = false;
        return ok("", obj("showBlast", arr(out)));
    }

    private JsonObject deleteShowBlast(Call c) {
        String type = str(c.b, "type");
        List<JsonObject> gone = type.equals("ALL_SHOW_BLASTS") ? st.visibleBlasts(c.u, 0)
                : type.equals("SHOW_BLASTS") ? st.visibleBlasts(c.u, num(c.b, "showCode"))
                : st.visibleBlasts(c.u, 0).stream().filter(b -> type.equals("SHOW_SINGLE_BLAST") && num(b, "showBlastId") == num(c.b, "blastID"))
                .collect(Collectors.toList());
        if (gone.isEmpty()) return fail("There is no blast to delete");
        gone.forEach(b -> c.u.deletedBlasts.add(num(b, "showBlastId")));
        return ok(gone.size() == 1 ? "The blast is deleted" : gone.size() + " blasts are deleted", null);
    }

    /** A show's host posts a blast: {showCode, blastCategoryId, blast (HTML)}; subscribers get socket "newBlast". */
    private JsonObject postShowBlast(Call c) {
        long code = num(c.b, "showCode"), cat = num(c.b, "blastCategoryId");
        JsonObject s = st.shows.get(code);
        if (s == null || !st.showHasCategory(s, cat)) return fail("This show has no such blast category");
        if (str(c.b, "blast").trim().isEmpty()) return fail("The blast is empty");
        JsonObject b = obj("showBlastId", st.newId() + 1000, "show_code", code, "blastCategoryId", cat,
                "dateTime", Json.PLAIN.format(Instant.now()), "blast", str(c.b, "blast"));
        st.blasts.add(b);
        st.users.values().stream().filter(u -> u.subs.contains(code + ":" + cat)).forEach(u -> u.newBlast = true);
        sockets.newBlast(b, st.categoryName(cat));
        return ok("The blast is posted", b);
    }

    /** A host opens or closes a poll: {poll_id, is_poll_open}; root-namespace clients get "showPollStatus". */
    private JsonObject setPollOpen(Call c) {
        JsonObject poll = st.pollById(num(c.b, "poll_id"));
        if (poll == null) return fail("This poll was not found");
        poll.addProperty("is_poll_open", bool(c.b, "is_poll_open"));
        sockets.pollStatus(poll);
        return ok(bool(poll, "is_poll_open") ? "The poll is open" : "The poll is closed", null);
    }
}
