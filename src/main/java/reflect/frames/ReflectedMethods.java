/*
 * An immutable holder for three reflected Method objects. The constructor does not check them, so
 * any of them may be null.
 */
package reflect.frames;

import java.lang.reflect.Method;

public final class ReflectedMethods {
    public final Method firstMethod;
    public final Method secondMethod;
    public final Method thirdMethod;

    public ReflectedMethods(Method method_1, Method method_2, Method method_3) {
        this.firstMethod = method_1;
        this.secondMethod = method_2;
        this.thirdMethod = method_3;
    }
}
