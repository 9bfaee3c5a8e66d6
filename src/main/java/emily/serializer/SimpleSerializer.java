package emily.serializer;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Serializer that writes and reads objects as JSON with Gson
 */
public class SimpleSerializer implements Serializer {
    private final Gson gson = new Gson();

    @Override
    public String serialize(Object object) {
        return gson.toJson(object);
    }

    @Override
    public Object deserialize(String serialized, Type type) {
        return gson.fromJson(serialized, type);
    }
}
