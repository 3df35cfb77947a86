/*
 * Holds a shared DefaultValue constant built with a null argument.
 */
package config.consts;

import defaults.DefaultValue;

public interface Constants {
    public static final DefaultValue DEFAULT = new DefaultValue(null);
}
