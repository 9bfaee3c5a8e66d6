package emily;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * marks an interface whose local storage implementation is generated into emily.generated
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface LocalStorage {
}
