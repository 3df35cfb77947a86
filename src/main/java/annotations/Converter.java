package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the class used to convert the annotated element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Converter {

    /**
     * Whether the converter is applied only to non-null values.
     */
    boolean nullSafe() default true;

    Class value();

}
