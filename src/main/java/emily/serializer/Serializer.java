package emily.serializer;

import java.lang.reflect.Type;

/**
 * turns the objects kept in a local storage into strings and back
 */
public interface Serializer {

    String serialize(Object object);

    Object deserialize(String serialized, Type type);
}
