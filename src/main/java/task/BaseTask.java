/*
 * Base for tasks with a numeric type and navigator items; exclusive is always false and enabled
 * starts false.
 */
package task;

import navigation.AppNavigator;

public abstract class BaseTask {
    public final boolean exclusive;
    public final int type;
    public final AppNavigator[] items;
    public boolean enabled;

    public BaseTask(int taskType, AppNavigator... items) {
        this.type = taskType;
        this.exclusive = false;
        this.items = items;
    }
}
