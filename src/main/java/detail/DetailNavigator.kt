package detail

/**
 * Opens the detail screens (each start method joins with its screen). Some classes create an
 * instance with a kind and an argument at load time and keep nothing of it.
 */
class DetailNavigator(val kind: Int, val arg: Int)
