// Stand-in for the app's backend, for local runs and tests: the socket.io side (namespaces "", /chats, /showRatings,
// /blasts) on netty-socketio, which speaks the socket.io 1.x / Engine.IO 3 protocol of the app's client.
package stubserver;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.namespace.Namespace;
import com.google.gson.*;

import java.util.*;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import static stubserver.Json.*;

/** Client events in, server events out. A client is tied to a user by its token ("userAuth", or the handshake query). */
final class Sockets {
    private static final String NAME_RULE = "[A-Za-z0-9]{3,15}";

    private final State st;
    private final SocketIONamespace root;
    private final SocketIONamespace chats;
    private final SocketIONamespace blasts;

    Sockets(SocketIOServer server, State st) {
        this.st = st;
        root = server.getNamespace(Namespace.DEFAULT_NAME);
        chats = server.addNamespace("/chats");
        SocketIONamespace ratings = server.addNamespace("/showRatings");
        blasts = server.addNamespace("/blasts");
        for (SocketIONamespace ns : Arrays.asList(root, chats, ratings, blasts)) {
            ns.addConnectListener(c -> {
                synchronized (st) {
                    bind(c, c.getHandshakeData().getSingleUrlParam("AuthToken"));
                }
            });
            on(ns, "userAuth", (c, d) -> userAuth(ns, c, d));
        }
        on(root, "updateShowPoll", (c, d) -> {
            bind(c, str(d, "authToken"));
            c.joinRoom(pollRoom(str(d, "pollQuestionType").equals("nationalPollQuestion") ? 0 : num(d, "show_code"), str(d, "showType")));
        });
        on(chats, "checkChatUsername", (c, d) -> {
            String problem = nameProblem(str(d, "username"), user(c, d));
            send(c, "userExist", env(problem == null, problem == null ? 200 : 409,
                    problem == null ? "This screen name is available" : problem, null));
        });
        on(chats, "requestCreateUsername", this::createUsername);
        on(chats, "isChatterExist", (c, d) -> {
            State.User u = user(c, d);
            send(c, "isChatterExistResponse", u == null || u.chatName.isEmpty()
                    ? env(false, 404, "You have no screen name yet", null) : ok("", obj("username", u.chatName)));
        });
        on(chats, "enterUserShowChatRoom", this::enterChat);
        on(chats, "exitUserShowChatRoom", (c, d) -> {
            String room = "chat_" + num(d, "showCode");
            c.leaveRoom(room);
            State.User u = user(c, d);
            toRoom(chats, room, "userLeftRoom", ok("", obj("userId", u == null ? 0 : u.id, "showCode", num(d, "showCode"))));
            roomRanking(num(d, "showCode"));
        });
        on(chats, "sendMessage", this::sendMessage);
        on(chats, "menuOptionEvent", this::menuOption);
        on(chats, "starAndHiddenUsers", this::starAndHidden);
        on(chats, "viewOptionSettings", (c, d) -> {
            State.User u = user(c, d);
            if (u == null) {
                send(c, "responseViewOptionSettings", env(false, 401, "Please log in again", null));
                return;
            }
            d.addProperty("userId", u.id);
            u.view = d;
            send(c, "responseViewOptionSettings", ok("Your view options are saved", d));
        });
        on(chats, "getAllShowLinks", (c, d) -> {
            List<JsonObject> list = new ArrayList<>(st.links.getOrDefault(num(d, "showCode"), Collections.emptyList()));
            Collections.reverse(list);
            send(c, "getAllShowLinksResponse", ok("", arr(list)));
        });
        on(chats, "sendLink", this::sendLink);
        on(chats, "linkRating", this::linkRating);
        on(ratings, "enterUserShowDetailsScreen", (c, d) -> {
            bind(c, str(d, "authToken"));
            c.joinRoom("show_" + showCodeOf(d));
        });
        on(ratings, "exitUserShowDetailsScreen", (c, d) -> c.leaveRoom("show_" + showCodeOf(d)));
        on(ratings, "updateShowDetails", (c, d) -> {
            JsonObject s = showOf(d);
            if (s == null) {
                send(c, "responseOfShowDetails", Json.fail("This show was not found"));
                return;
            }
            c.joinRoom("show_" + num(s, "show_code"));
            State.User u = st.userByToken(str(d, "authToken"));
            send(c, "responseOfShowDetails", ok("", st.showDetailsAnswer(s, u != null ? u : user(c, d), str(d, "time_zone"))));
        });
        on(ratings, "updateShowRating", this::rate);
        on(blasts, "exitShowBlastCategory", (c, d) -> c.leaveRoom("blast_" + num(d, "showCode") + ":" + num(d, "categoryId")));
    }

    private void on(SocketIONamespace ns, String event, BiConsumer<SocketIOClient, JsonObject> handler) {
        ns.addEventListener(event, Object.class, (client, data, ack) -> {
            JsonObject d = Json.asObj(data instanceof String ? Json.parse((String) data) : Json.GSON.toJsonTree(data));
            synchronized (st) {
                handler.accept(client, d);
            }
        });
    }

    private static void send(SocketIOClient c, String event, JsonObject payload) { c.sendEvent(event, Json.toJava(payload)); }

    private static void toRoom(SocketIONamespace ns, String room, String event, JsonObject payload) {
        ns.getRoomOperations(room).sendEvent(event, Json.toJava(payload));
    }

    private void bind(SocketIOClient c, String token) {
        State.User u = st.userByToken(token);
        if (u != null) c.set("uid", u.id);
    }

    /** The client's user; before any token was seen, the userId or username the event names. */
    private State.User user(SocketIOClient c, JsonObject d) {
        Long id = c.get("uid");
        if (id != null) return st.users.get(id);
        State.User u = st.users.get(num(d, "userId"));
        return u != null ? u : st.userByChatName(str(d, "username"));
    }

    private void userAuth(SocketIONamespace ns, SocketIOClient c, JsonObject d) {
        bind(c, str(d, "authToken"));
        Long id = c.get("uid");
        if (ns == chats) send(c, "serverConnected", env(id != null, id != null ? 200 : 401, id != null ? "Connected" : "Unknown token", null));
        if (ns == blasts && id != null) st.users.get(id).subs.forEach(s -> c.joinRoom("blast_" + s));
    }

    private static String pollRoom(long code, String pollType) { return code != 0 ? "poll_show_" + code : "poll_national_" + pollType; }

    private static long showCodeOf(JsonObject d) { return Math.max(num(d, "show_code"), num(d, "showCode")); }

    private JsonObject showOf(JsonObject d) {
        return st.findShow(showCodeOf(d), num(d, "show_id"), num(d, "station_id"), Json.bool(d, "syndicated"), num(d, "syndicated_show_id"));
    }

    private String nameProblem(String name, State.User me) {
        if (!name.matches(NAME_RULE)) return "A screen name has 3 to 15 letters or digits";
        State.User owner = st.userByChatName(name);
        return owner != null && owner != me ? "This screen name is already taken" : null;
    }

    private void createUsername(SocketIOClient c, JsonObject d) {
        State.User u = user(c, d);
        String name = str(d, "username");
        if (u == null) {
            send(c, "createdUsername", env(false, 401, "Please log in again", null));
        } else if (!u.chatName.isEmpty() && !u.chatName.equals(name)) {
            send(c, "createdUsername", env(true, 201, "You already chat as " + u.chatName + ". Go to the chat with this name?",
                    obj("username", u.chatName)));
        } else if (nameProblem(name, u) != null) {
            send(c, "createdUsername", env(false, 409, nameProblem(name, u), null));
        } else {
            u.chatName = name;
            send(c, "createdUsername", ok("Your screen name " + name + " is created", obj("username", name)));
        }
    }

    /** User ids of the clients now in a show's chat room. */
    private Set<Long> present(long code) {
        Set<Long> ids = new LinkedHashSet<>();
        for (SocketIOClient c : chats.getRoomOperations("chat_" + code).getClients()) {
            Long id = c.get("uid");
            if (id != null) ids.add(id);
        }
        return ids;
    }

    private void roomRanking(long code) {
        toRoom(chats, "chat_" + code, "allCurrentChatUsersRanking", ok("", st.rankJson(present(code))));
    }

    private void enterChat(SocketIOClient c, JsonObject d) {
        String token = str(d, "AuthToken");
        State.User u = token.isEmpty() ? user(c, d) : st.userByToken(token);
        long code = num(d, "showCode");
        String name = str(d, "username");
        if (u == null) {
            send(c, "userJoinChatRoom", env(false, 401, "Please log in again", null));
        } else if (u.chatName.isEmpty() || (!name.isEmpty() && !name.equalsIgnoreCase(u.chatName))) {
            send(c, "userJoinChatRoom", env(false, 400, "Screen name is not valid", null));
        } else if (!st.shows.containsKey(code)) {
            send(c, "userJoinChatRoom", env(false, 404, "This show was not found", null));
        } else {
            c.set("uid", u.id);
            c.joinRoom("chat_" + code);
            List<JsonObject> all = st.messages.getOrDefault(code, Collections.<JsonObject>emptyList());
            String since = str(d, "lastDateOfMessage");
            List<JsonObject> news = since.isEmpty() || since.equals("allMessage")
                    ? all.subList(Math.max(0, all.size() - 100), all.size())
                    : all.stream().filter(m -> str(m, "created").compareTo(since) > 0).collect(Collectors.toList());
            send(c, "userJoinChatRoom", ok("", obj("userData", st.userData(u), "messages", arr(news),
                    "menuOption", st.seed.getAsJsonArray("menuOptions"), "allUsersRanking", st.rankJson(null),
                    "allCurrentChatUsersRanking", st.rankJson(present(code)), "userViewSettings", st.viewSettings(u),
                    "hideKeywordsInChatroom", st.seed.getAsJsonArray("hideKeywordsInChatroom"))));
            roomRanking(code);
        }
    }

    /** The event to everyone in the show's chat room, and to the sender even when it is not in the room. */
    private void toRoomAndSender(SocketIOClient c, long code, String event, JsonObject payload) {
        chats.getRoomOperations("chat_" + code).sendEvent(event, c, Json.toJava(payload));
        send(c, event, payload);
    }

    private void sendMessage(SocketIOClient c, JsonObject d) {
        State.User u = user(c, d);
        long code = num(d, "showCode");
        String text = str(d, "message").trim();
        if (u == null || u.chatName.isEmpty()) {
            send(c, "sendMessageResponse", env(false, 401, "Screen name is not valid", null));
        } else if (text.isEmpty() || !st.shows.containsKey(code)) {
            send(c, "sendMessageResponse", env(false, 400, text.isEmpty() ? "The message is empty" : "This show was not found", null));
        } else {
            u.messages++;
            JsonObject m = obj("userId", u.id, "username", u.chatName, "messageContent", text, "created", Json.iso(System.currentTimeMillis()),
                    "messageId", "m" + st.newId(), "messageRank", st.chatRank(u), "showCode", code);
            st.messages.computeIfAbsent(code, k -> new ArrayList<>()).add(m);
            toRoomAndSender(c, code, "sendMessageResponse", ok("", m));
            roomRanking(code);
        }
    }

    private void menuOption(SocketIOClient c, JsonObject d) {
        State.User me = user(c, d);
        State.User target = st.userByChatName(str(d, "targetUsername"));
        int option = (int) num(d, "menuOptionId");
        boolean on = Json.bool(d, "status");
        if (me == null || target == null || option < 1 || option > 5 || me == target) {
            send(c, "responseMenuOptionEvent", env(false, 400, me == target && me != null ? "You cannot rate yourself" : "This chatter was not found", null));
            return;
        }
        Set<Long> set = option == 4 ? me.stars : me.hidden;
        if (option <= 3 && on) me.ratings.put(target.id, option);
        else if (option <= 3) me.ratings.remove(target.id, option);
        else if (on) set.add(target.id);
        else set.remove(target.id);
        send(c, "responseMenuOptionEvent", ok("", obj("menuOptionId", option, "targetUserId", target.id, "rating", st.optionName(option),
                "status", on, "username", me.chatName, "targetUsername", target.chatName, "showCode", num(d, "showCode"))));
        if (option == 4) {
            JsonObject starred = ok("", obj("menuOptionId", 4, "targetUserId", me.id, "rating", st.optionName(4), "status", on,
                    "username", me.chatName, "targetUsername", target.chatName, "showCode", num(d, "showCode")));
            for (SocketIONamespace ns : Arrays.asList(chats, root))
                for (SocketIOClient other : ns.getAllClients())
                    if (Long.valueOf(target.id).equals(other.get("uid"))) send(other, "starredBy_" + target.chatName, starred);
        }
        send(c, "allUserRankList", ok("", st.rankJson(null)));
        if (num(d, "showCode") != 0) roomRanking(num(d, "showCode"));
    }

    private void starAndHidden(SocketIOClient c, JsonObject d) {
        State.User u = user(c, d);
        if (u == null || u.chatName.isEmpty()) {
            send(c, "responseStarAndHiddenUsers", env(false, 401, "Screen name is not valid", null));
            return;
        }
        Set<Long> ids = new LinkedHashSet<>(u.stars);
        ids.addAll(u.hidden);
        List<JsonObject> latest = new ArrayList<>();
        for (long id : ids) {
            JsonObject last = null;
            for (List<JsonObject> room : st.messages.values())
                for (JsonObject m : room)
                    if (num(m, "userId") == id && (last == null || str(m, "created").compareTo(str(last, "created")) > 0)) last = m;
            State.User other = st.users.get(id);
            latest.add(last != null ? last : obj("userId", id, "username", other.chatName, "messageContent", "", "created", "",
                    "messageId", "", "messageRank", st.chatRank(other), "showCode", 0));
        }
        send(c, "responseStarAndHiddenUsers", ok("", obj("userData", st.userData(u), "messages", arr(latest),
                "menuOption", st.seed.getAsJsonArray("menuOptions"), "allUsersRanking", st.rankJson(null))));
        send(c, "allUserRankList", ok("", st.rankJson(null)));
    }

    private void sendLink(SocketIOClient c, JsonObject d) {
        State.User u = user(c, d);
        long code = num(d, "showCode");
        String link = str(d, "link").trim();
        if (u == null || u.chatName.isEmpty()) {
            send(c, "sendLinkResponse", env(false, 401, "Screen name is not valid", null));
        } else if (!link.matches("https?://\\S+") || !st.shows.containsKey(code)) {
            send(c, "sendLinkResponse", env(false, 400, "Only http and https links can be shared", null));
        } else {
            String now = Json.iso(System.currentTimeMillis());
            JsonObject l = obj("linkId", "l" + st.newId(), "userId", u.id, "roomId", code, "username", u.chatName,
                    "linkTitle", str(d, "title").trim().isEmpty() ? link : str(d, "title").trim(), "linkContent", link,
                    "linkRank", st.chatRank(u), "updated", now, "created", now, "showCode", String.valueOf(code), "ratingUp", 0, "ratingDown", 0);
            st.links.computeIfAbsent(code, k -> new ArrayList<>()).add(l);
            toRoomAndSender(c, code, "sendLinkResponse", ok("", l));
        }
    }

    private void linkRating(SocketIOClient c, JsonObject d) {
        State.User u = user(c, d);
        long code = num(d, "showCode");
        JsonObject link = st.links.getOrDefault(code, Collections.<JsonObject>emptyList()).stream().filter(l -> str(l, "linkId").equals(str(d, "linkId")))
                .findFirst().orElse(null);
        Set<Long> voters = st.linkVoters.computeIfAbsent(str(d, "linkId"), k -> new LinkedHashSet<>());
        String problem = u == null || u.chatName.isEmpty() ? "Please create a screen name first"
                : link == null ? "This link was not found" : voters.contains(u.id) ? "You have already rated this link" : null;
        if (problem != null) {
            send(c, "linkRatingResponse", env(false, 400, problem, null));
            return;
        }
        voters.add(u.id);
        String key = num(d, "linkRating") == 1 ? "ratingUp" : "ratingDown";
        link.addProperty(key, num(link, key) + 1);
        link.addProperty("updated", Json.iso(System.currentTimeMillis()));
        toRoomAndSender(c, code, "linkRatingResponse", ok("Thank you for rating", link));
    }

    private void rate(SocketIOClient c, JsonObject d) {
        State.User u = st.userByToken(str(d, "authToken"));
        JsonObject s = showOf(d);
        String type = str(d, "user_type");
        long now = System.currentTimeMillis();
        String problem = u == null ? "Please log in again to vote" : s == null ? "This show was not found"
                : !st.isLive(s) ? "Votes count only while the show is on air" : null;
        if (problem == null && (type.equals("host") || type.equals("guest"))) {
            long wait = type.equals("host") ? 60_000 : 30_000;
            if (now - u.lastVote.getOrDefault(num(s, "show_code") + ":" + type, 0L) < wait)
                problem = "You can vote for the " + type + " once every " + wait / 1000 + " seconds";
        } else if (problem == null && type.equals("emoji")) {
            long tag = num(d, "emojiTag"), code = num(s, "show_code");
            if (tag < 1 || tag > 7) problem = "Unknown emoji";
            else if (u.emojiTimes.stream().filter(e -> e[0] == code && now - e[1] < 30_000).count() >= 6)
                problem = "Too many emojis, please wait a moment";
        } else if (problem == null) {
            problem = "Unknown vote type";
        }
        if (problem != null) {
            send(c, "responseOfShowRating", Json.fail(problem));
            return;
        }
        long code = num(s, "show_code");
        State.Tally t = st.tally(code);
        boolean up = num(d, "is_rating") == 1;
        if (type.equals("emoji")) {
            t.emoji[(int) num(d, "emojiTag")]++;
            u.emojiTimes.add(new long[]{code, now});
        } else {
            if (type.equals("host") && up) t.hostUp++;
            else if (type.equals("host")) t.hostDown++;
            else if (up) t.guestUp++;
            else t.guestDown++;
            u.lastVote.put(code + ":" + type, now);
        }
        t.lastType = type;
        c.joinRoom("show_" + code);
        toRoom(c.getNamespace(), "show_" + code, "responseOfShowRating", ok("Thank you for voting", st.ratingJson(s)));
    }

    void joinBlastRoom(State.User u, long code, long cat) {
        for (SocketIOClient c : blasts.getAllClients()) if (Long.valueOf(u.id).equals(c.get("uid"))) c.joinRoom("blast_" + code + ":" + cat);
    }

    void newBlast(JsonObject blast, String categoryName) {
        toRoom(blasts, "blast_" + num(blast, "show_code") + ":" + num(blast, "blastCategoryId"), "newBlast",
                obj("showCode", num(blast, "show_code"), "blastCategoryId", num(blast, "blastCategoryId"),
                        "blastCategoryName", categoryName, "showBlastId", num(blast, "showBlastId")));
    }

    /** Viewers of the poll (root-namespace room joined by "updateShowPoll") learn that it got an answer. */
    void pollAnswered(JsonObject poll) {
        toRoom(root, pollRoom(num(poll, "show_code"), str(poll, "pollType")), "responseOfShowPoll",
                obj("poll_id", num(poll, "poll_id"), "show_code", str(poll, "show_code")));
    }

    /** Every root-namespace client learns that a poll opened or closed (the app filters by show_code / poll_id). */
    void pollStatus(JsonObject poll) {
        root.getBroadcastOperations().sendEvent("showPollStatus", Json.toJava(obj("show_code", String.valueOf(num(poll, "show_code")),
                "poll_id", String.valueOf(num(poll, "poll_id")), "isPollOpen", Json.bool(poll, "is_poll_open"), "isShowPollOpen", true)));
    }
}
