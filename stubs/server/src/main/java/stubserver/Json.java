// Stand-in for the app's backend, for local runs and tests: small JSON helpers shared by the REST and socket.io parts.
package stubserver;

import com.google.gson.*;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/** Reading request fields leniently and building answers as Gson trees. */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter PLAIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    private Json() { }

    /** An object from key/value pairs; values are converted with Gson unless already JSON. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(tree(i));
        return a;
    }

    /** The answer envelope the app parses into ResponseInfo / ResponseArrayInfo. */
    static JsonObject env(boolean ok, int code, String message, Object data) {
        return obj("status", ok ? "success" : "failure", "statusCode", code, "message", message,
                "data", data, "isLogEnabled", false, "logTimeInterval", 300);
    }

    static JsonObject ok(String message, Object data) { return env(true, 200, message, data); }

    static JsonObject fail(String message) { return env(false, 400, message, null); }

    /** The objects of an array (Gson 2.8.5 has no stream of its own). */
    static Stream<JsonObject> objs(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    static JsonElement parse(String text) { return new com.google.gson.JsonParser().parse(text); }

    static JsonObject asObj(JsonElement e) { return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String k) {
        try {
            return (long) Double.parseDouble(str(o, k).trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k).trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String k) {
        String s = str(o, k);
        return s.equals("true") || (!s.isEmpty() && !s.equals("false") && num(o, k) != 0);
    }

    static String iso(long millis) { return ISO.format(Instant.ofEpochMilli(millis)); }

    /** Plain Java values (maps, lists, Long/Double) for netty-socketio's own JSON writer. */
    static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(en -> m.put(en.getKey(), toJava(en.getValue())));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> l.add(toJava(x)));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        double d = p.getAsDouble();
        return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) p.getAsLong() : (Object) d;
    }
}
