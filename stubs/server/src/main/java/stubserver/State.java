// Stand-in for the app's backend, for local runs and tests: the in-memory state (seeded from seed.json) and the
// views of it that both the REST and the socket.io parts answer with.
package stubserver;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

import static stubserver.Json.*;

/** Everything the server knows. Callers hold the monitor of this object while they read or change it. */
public final class State {
    /** One account with its settings, favourites and chat standing. */
    static final class User {
        final long id;
        final String email;
        final String salt;
        final String hash;
        String deviceId = "";
        String fcmToken = "";
        String chatName = "";
        int build = 1;
        boolean blastPush = true;
        boolean newBlast;
        int messages;
        JsonObject view;
        final List<long[]> points = new ArrayList<>();          // {epoch millis, amount}
        final List<long[]> favs = new ArrayList<>();            // {favorite_show_id, show_code}, in the user's order
        final Map<Long, JsonObject> reminders = new HashMap<>(); // by favorite_show_id
        final Set<String> subs = new HashSet<>();               // "showCode:categoryId"
        final Set<Long> deletedBlasts = new HashSet<>();
        final List<long[]> emojiTimes = new ArrayList<>();      // {show_code, epoch millis}
        final Map<String, Long> lastVote = new HashMap<>();     // "showCode:host|guest" -> epoch millis
        final Set<Long> stars = new LinkedHashSet<>();
        final Set<Long> hidden = new LinkedHashSet<>();
        final Map<Long, Integer> ratings = new HashMap<>();     // rated userId -> menu option 1..3

        User(long id, String email, String salt, String hash) {
            this.id = id;
            this.email = email;
            this.salt = salt;
            this.hash = hash;
        }
    }

    /** Host/guest votes and emoji counts of one show. */
    static final class Tally {
        int hostUp, hostDown, guestUp, guestDown;
        final int[] emoji = new int[8];
        String lastType = "";
    }

    final JsonObject seed;
    final Map<Long, JsonObject> shows = new LinkedHashMap<>();  // by show_code
    final Map<Long, JsonObject> stations = new HashMap<>();
    final Map<String, JsonObject> cities = new LinkedHashMap<>(); // by city_code
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, Tally> tallies = new HashMap<>();
    final Map<Long, List<JsonObject>> messages = new HashMap<>(); // by show_code
    final Map<Long, List<JsonObject>> links = new HashMap<>();    // by show_code
    final Map<String, Set<Long>> linkVoters = new HashMap<>();    // linkId -> users
    final List<JsonObject> blasts = new ArrayList<>();
    final List<JsonObject> polls = new ArrayList<>();
    final Map<Long, Map<Long, JsonObject>> answers = new HashMap<>(); // poll_id -> userId -> answer request
    /** Sent e-mails (including reports to the issue address and password-reset mails), newest last. */
    public final List<JsonObject> outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 1001;
    private long nextId = 1;

    State() {
        try (InputStreamReader in = new InputStreamReader(Objects.requireNonNull(State.class.getResourceAsStream("/stubserver/seed.json")),
                StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
        seed.getAsJsonArray("cities").forEach(c -> cities.put(str(c.getAsJsonObject(), "city_code"), c.getAsJsonObject()));
        seed.getAsJsonArray("stations").forEach(s -> stations.put(num(s.getAsJsonObject(), "station_id"), s.getAsJsonObject()));
        seed.getAsJsonArray("shows").forEach(s -> shows.put(num(s.getAsJsonObject(), "show_code"), s.getAsJsonObject()));
        seed.getAsJsonArray("blasts").forEach(b -> blasts.add(b.getAsJsonObject().deepCopy()));
        seed.getAsJsonArray("polls").forEach(p -> polls.add(p.getAsJsonObject().deepCopy()));
        seed.getAsJsonArray("users").forEach(u -> addUser(str(u.getAsJsonObject(), "email"), str(u.getAsJsonObject(), "password")));
    }

    long newId() { return nextId++; }

    User addUser(String email, String password) {
        String salt = Long.toHexString(random.nextLong());
        User u = new User(nextUserId++, email.trim().toLowerCase(), salt, hash(salt, password));
        users.put(u.id, u);
        return u;
    }

    User userByEmail(String email) {
        String e = email.trim().toLowerCase();
        return users.values().stream().filter(u -> u.email.equals(e)).findFirst().orElse(null);
    }

    User userByChatName(String name) {
        return name.isEmpty() ? null
                : users.values().stream().filter(u -> u.chatName.equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String issueToken(User u) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(t, u.id);
        return t;
    }

    /** The user of a token, with or without the "Bearer " prefix; null when unknown. */
    User userByToken(String token) {
        if (token == null) return null;
        Long id = tokens.get(token.startsWith("Bearer ") ? token.substring(7).trim() : token.trim());
        return id == null ? null : users.get(id);
    }

    JsonObject stateOf(String code) {
        for (JsonElement s : seed.getAsJsonArray("states"))
            if (str(s.getAsJsonObject(), "state_code").equals(code)) return s.getAsJsonObject();
        return null;
    }

    JsonObject cityOf(JsonObject show) { return cities.get(str(stations.get(num(show, "station_id")), "city_code")); }

    ZoneId zoneOf(JsonObject show) { return ZoneId.of(str(cityOf(show), "timezone_id")); }

    /** A show by what the app sends: show_code when known, else the syndicate id, else show_id (+ station). */
    JsonObject findShow(long code, long showId, long stationId, boolean syndicated, long syndId) {
        if (code > 0 && shows.containsKey(code)) return shows.get(code);
        for (JsonObject s : shows.values()) {
            if (syndicated || syndId > 0) {
                if (num(s, "syndicate_show_id") == (syndId > 0 ? syndId : showId)) return s;
            } else if (num(s, "show_id") == showId && (stationId <= 0 || num(s, "station_id") == stationId)) return s;
        }
        return null;
    }

    /** The id the app uses for a show in favourites: the syndicate id when non-zero, else show_id. */
    static long appId(JsonObject show) {
        long synd = num(show, "syndicate_show_id");
        return synd != 0 ? synd : num(show, "show_id");
    }

    /** Seconds until the show goes off air, or -1 when it is not on air now (schedule in the station's zone). */
    long secondsLeft(JsonObject show) {
        ZonedDateTime now = ZonedDateTime.now(zoneOf(show));
        int day = now.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : now.getDayOfWeek().getValue();
        if (str(show, "days").charAt(day) != '1') return -1;
        LocalTime start = LocalTime.parse(str(show, "start_time"));
        String endText = str(show, "end_time");
        LocalTime t = now.toLocalTime();
        long toEnd = endText.equals("24:00") ? Duration.between(t, LocalTime.MAX).getSeconds() + 1
                : Duration.between(t, LocalTime.parse(endText)).getSeconds();
        return !t.isBefore(start) && toEnd > 0 ? toEnd : -1;
    }

    boolean isLive(JsonObject show) { return secondsLeft(show) >= 0; }

    /** A schedule time of the show shown in the caller's zone (the show's own zone when the caller's is unknown). */
    private String timeIn(JsonObject show, String hhmm, String callerZone) {
        ZoneId showZone = zoneOf(show);
        ZoneId zone;
        try {
            zone = ZoneId.of(callerZone);
        } catch (Exception e) {
            zone = showZone;
        }
        LocalTime lt = hhmm.equals("24:00") ? LocalTime.MIDNIGHT : LocalTime.parse(hhmm);
        return ZonedDateTime.of(ZonedDateTime.now(showZone).toLocalDate(), lt, showZone).withZoneSameInstant(zone)
                .format(DateTimeFormatter.ofPattern("hh:mm a"));
    }

    long[] favOf(User u, long code) {
        return u == null ? null : u.favs.stream().filter(f -> f[1] == code).findFirst().orElse(null);
    }

    /** The show object of the lists (ShowResponseInfo), for one user and time zone. */
    JsonObject showJson(JsonObject s, User u, String tz) {
        JsonObject st = stations.get(num(s, "station_id"));
        JsonObject city = cityOf(s);
        JsonObject state = stateOf(str(city, "state_code"));
        long code = num(s, "show_code");
        long[] fav = favOf(u, code);
        String days = str(s, "days");
        LocalTime start = LocalTime.parse(str(s, "start_time"));
        long minutes = Duration.between(start, str(s, "end_time").equals("24:00") ? LocalTime.MAX : LocalTime.parse(str(s, "end_time"))).toMinutes();
        JsonObject o = obj("show_id", num(s, "show_id"), "state_code", num(city, "state_code"), "city_code", num(city, "city_code"),
                "state_name", str(state, "state_name"), "city_name", str(city, "city_name"),
                "LSt", num(city, "state_code"), "LC", num(city, "city_code"), "band", str(st, "band"),
                "start_time", timeIn(s, str(s, "start_time"), tz), "end_time", timeIn(s, str(s, "end_time"), tz),
                "duration", (minutes + 1) / 60 + " hrs");
        String[] names = {"su", "mo", "tu", "we", "th", "fr", "sa"};
        for (int i = 0; i < 7; i++) o.addProperty(names[i], days.charAt(i) == '1' ? 1 : 0);
        JsonObject rest = obj("show_title", str(s, "show_title"), "program_code", str(s, "program_code"),
                "syndicated", num(s, "syndicate_show_id") != 0 ? 1 : 0, "syndicated_code", num(s, "syndicate_show_id"),
                "tape_delayed", num(s, "tape_delayed"), "show_type", str(s, "show_type"), "show_code", code,
                "latitude", Json.dbl(city, "latitude"), "longitude", Json.dbl(city, "longitude"),
                "timezone_name", str(city, "timezone_id"), "email", str(s, "email"), "show_link", str(s, "show_link"),
                "station", st.get("station"), "is_favorite", fav != null ? 1 : 0, "is_show_live", isLive(s),
                "station_id", num(s, "station_id"), "phone", str(st, "phone"), "syndicate_show_id", num(s, "syndicate_show_id"),
                "listen_live_link", str(st, "listen_live_link"), "current_discussions", str(s, "current_discussions"),
                "podcast_address", str(s, "podcast_address"), "favorite_show_id", fav != null ? fav[0] : 0);
        rest.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** The show_details part of the vote screen (ShowDetailResponse). */
    JsonObject showDetailJson(JsonObject s, User u, String tz, JsonObject ad) {
        JsonObject l = showJson(s, u, tz);
        long left = secondsLeft(s);
        return obj("show_id", l.get("show_id"), "show_title", l.get("show_title"), "stations_id", l.get("station_id"),
                "stations", l.get("station"), "show_email", l.get("email"), "created_at", str(s, "created_at"),
                "latitude", l.get("latitude"), "longitude", l.get("longitude"), "start_time", l.get("start_time"),
                "end_time", l.get("end_time"), "timezone_name", l.get("timezone_name"), "is_favorite", l.get("is_favorite"),
                "adMessage", ad == null ? "Advertise with us on " + str(stations.get(num(s, "station_id")), "station") + " "
                        + str(stations.get(num(s, "station_id")), "band") : "",
                "is_show_live", left >= 0, "syndicated_show_id", l.get("syndicate_show_id"),
                "showPodCastLink", l.get("podcast_address"), "expireTimeInSconds", Math.max(left, 0),
                "show_phone", l.get("phone"), "listen_live_link", l.get("listen_live_link"),
                "current_discussions", l.get("current_discussions"));
    }

    JsonObject adFor(JsonObject show) {
        for (JsonElement a : seed.getAsJsonArray("ads")) {
            JsonObject ad = a.getAsJsonObject();
            if (num(ad, "show_id") == num(show, "show_id") || num(ad, "station_id") == num(show, "station_id")) return ad;
        }
        return null;
    }

    Tally tally(long code) { return tallies.computeIfAbsent(code, c -> new Tally()); }

    private static double pct(int part, int all) { return all == 0 ? 0 : Math.round(part * 1000.0 / all) / 10.0; }

    /** ShowRatingResponseInfo of a show. */
    JsonObject ratingJson(JsonObject s) {
        Tally t = tally(num(s, "show_code"));
        List<JsonObject> emoji = new ArrayList<>();
        for (int i = 1; i <= 7; i++) emoji.add(obj("emojiTag", String.valueOf(i), "emojiVote", String.valueOf(t.emoji[i])));
        int host = t.hostUp + t.hostDown;
        int guest = t.guestUp + t.guestDown;
        return obj("guest_rating", pct(t.guestUp, guest), "host_down", t.hostDown, "guest_up", t.guestUp,
                "show_id", num(s, "show_id"), "station_id", num(s, "station_id"), "host_rating", pct(t.hostUp, host),
                "guest_down", t.guestDown, "host_up", t.hostUp, "emojiRating", arr(emoji),
                "host_rating_down", pct(t.hostDown, host), "guest_rating_down", pct(t.guestDown, guest),
                "user_type", t.lastType, "host_up_count", t.hostUp, "host_down_count", t.hostDown);
    }

    /** The user's emoji votes on the show within the last minute (LastEmojiResponse). */
    JsonArray lastEmojiJson(User u, long code) {
        long since = System.currentTimeMillis() - 60_000;
        return arr(u == null ? java.util.Collections.emptyList() : u.emojiTimes.stream().filter(e -> e[0] == code && e[1] > since)
                .map(e -> obj("lastDateEmoji", Json.PLAIN.format(java.time.Instant.ofEpochMilli(e[1])))).collect(Collectors.toList()));
    }

    /** ShowDetailResponseInfo: details, ratings, the user's recent emojis, ad and poll flags. */
    JsonObject showDetailsAnswer(JsonObject s, User u, String tz) {
        JsonObject ad = adFor(s);
        JsonObject poll = showPoll(num(s, "show_code"));
        return obj("show_rating", ratingJson(s), "show_details", showDetailJson(s, u, tz, ad),
                "last_emoji_time", lastEmojiJson(u, num(s, "show_code")), "advertisement", ad,
                "isPollOpen", poll != null && Json.bool(poll, "is_poll_open"), "isShowPollOpen", poll != null);
    }

    JsonObject showPoll(long code) {
        return polls.stream().filter(p -> num(p, "show_code") == code && code != 0).findFirst().orElse(null);
    }

    JsonObject pollById(long id) { return polls.stream().filter(p -> num(p, "poll_id") == id).findFirst().orElse(null); }

    /** PollQuestionResponse as the given user sees it. */
    JsonObject pollJson(JsonObject p, User u) {
        Map<Long, JsonObject> given = answers.computeIfAbsent(num(p, "poll_id"), k -> new HashMap<>());
        JsonObject mine = given.get(u.id);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("answers")) {
            long aid = num(e.getAsJsonObject(), "answer_id");
            long count = given.values().stream().filter(a -> num(a, "answer_id") == aid).count();
            items.add(obj("answer", str(e.getAsJsonObject(), "answer"), "answer_id", aid,
                    "answer_percatage", (given.isEmpty() ? 0 : Math.round(count * 100.0 / given.size())) + "%",
                    "total_answer", count, "isAnswered", mine != null && num(mine, "answer_id") == aid));
        }
        JsonObject show = shows.get(num(p, "show_code"));
        return obj("poll", arr(items), "poll_id", num(p, "poll_id"), "question", str(p, "question"),
                "show_id", show == null ? 0 : num(show, "show_id"), "user_id", u.id, "is_poll_open", Json.bool(p, "is_poll_open"),
                "show_email", show == null ? "" : str(show, "email"),
                "show_title", show == null ? str(p, "pollTitle") : str(show, "show_title"),
                "frequency", show == null ? 0 : stations.get(num(show, "station_id")).get("station"));
    }

    String categoryName(long id) {
        for (JsonElement c : seed.getAsJsonArray("blastCategories"))
            if (num(c.getAsJsonObject(), "blastCategoryId") == id) return str(c.getAsJsonObject(), "blastCategoryName");
        return null;
    }

    boolean showHasCategory(JsonObject show, long cat) {
        for (JsonElement c : show.getAsJsonArray("blast_categories")) if (c.getAsLong() == cat) return true;
        return false;
    }

    /** Blasts the user subscribed to and did not delete, newest first; code 0 = all shows. */
    List<JsonObject> visibleBlasts(User u, long code) {
        return blasts.stream().filter(b -> (code == 0 || num(b, "show_code") == code)
                        && u.subs.contains(num(b, "show_code") + ":" + num(b, "blastCategoryId"))
                        && !u.deletedBlasts.contains(num(b, "showBlastId")))
                .sorted(Comparator.comparing((JsonObject b) -> str(b, "dateTime")).reversed()).collect(Collectors.toList());
    }

    /** UserPointWithRankResponseInfo: points per month/year/lifetime with the user's rank, and chat standing. */
    JsonObject pointsJson(User u) {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        long month = now.withDayOfMonth(1).toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        long year = now.withDayOfYear(1).toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        JsonObject o = new JsonObject();
        String[] names = {"month", "year", "lifetime"};
        long[] since = {month, year, 0};
        for (int i = 0; i < 3; i++) {
            long from = since[i];
            ToLongFunction<User> sum = x -> x.points.stream().filter(p -> p[0] >= from).mapToLong(p -> p[1]).sum();
            long mine = sum.applyAsLong(u);
            long better = users.values().stream().filter(x -> sum.applyAsLong(x) > mine).count();
            o.add(names[i], obj("rank", better + 1, "points", mine));
        }
        o.addProperty("chatPoints", chatScore(u));
        o.addProperty("chatRank", u.chatName.isEmpty() ? 0 : chatRank(u));
        return o;
    }

    /** One point a message, two per approval (minus two per disapproval), three per star received. */
    long chatScore(User u) {
        long s = u.messages;
        for (User r : users.values()) {
            Integer o = r.ratings.get(u.id);
            if (o != null) s += o == 1 ? 2 : o == 2 ? -2 : 0;
            if (r.stars.contains(u.id)) s += 3;
        }
        return s;
    }

    List<User> chatRanking() {
        return users.values().stream().filter(u -> !u.chatName.isEmpty())
                .sorted(Comparator.comparingLong((User u) -> -chatScore(u)).thenComparingLong(u -> u.id)).collect(Collectors.toList());
    }

    int chatRank(User u) { return chatRanking().indexOf(u) + 1; }

    /** UserRank list of the given users (all chatters when null), ordered by rank. */
    JsonArray rankJson(Set<Long> only) {
        List<JsonObject> out = new ArrayList<>();
        List<User> ranking = chatRanking();
        for (int i = 0; i < ranking.size(); i++) {
            User u = ranking.get(i);
            if (only == null || only.contains(u.id))
                out.add(obj("userId", u.id, "score", chatScore(u), "rank", i + 1, "rankPosition", out.size() + 1));
        }
        return arr(out);
    }

    String optionName(long id) {
        for (JsonElement m : seed.getAsJsonArray("menuOptions"))
            if (num(m.getAsJsonObject(), "menuOptionId") == id) return str(m.getAsJsonObject(), "menuOptionName");
        return "";
    }

    /** UserData: the user's rank, stars, who starred them, their ratings of others, hidden users. */
    JsonObject userData(User u) {
        List<Long> starredBy = users.values().stream().filter(x -> x.stars.contains(u.id)).map(x -> x.id).collect(Collectors.toList());
        List<JsonObject> ratings = u.ratings.entrySet().stream().map(e -> obj("menuOptionId", e.getValue(), "targetUserId", e.getKey(),
                "rating", optionName(e.getValue()), "status", true)).collect(Collectors.toList());
        return obj("rank", chatRank(u), "userId", u.id, "username", u.chatName, "myStars", u.stars, "starredBy", starredBy,
                "ratings", arr(ratings), "hiddenUsers", u.hidden);
    }

    JsonObject viewSettings(User u) {
        if (u.view == null) u.view = obj("userId", u.id,
                "chatSetting", obj("chatterViewCount", 20, "isStarChatterSelected", true, "isTopChatterSelected", true,
                        "isHiddenChatterSelected", false),
                "flashbackSetting", obj("flashbackChatterCount", 20, "isFlashbackStarChatterSelected", true,
                        "isFlashbackTopChatterSelected", true, "isFlashbackHiddenChatterSelected", false,
                        "isFlashbackAllChatterSelected", true),
                "isLanguageFilter", false);
        return u.view;
    }
}
