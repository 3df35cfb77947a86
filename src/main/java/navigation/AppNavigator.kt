package navigation

import android.app.Application
import com.teltator.jetpackmvvm.base.AppContextHolder

/**
 * Where the app goes: its context and the screens it opens (each start method joins with its
 * screen).
 */
object AppNavigator {
    @JvmStatic
    fun getAppContext(): Application = AppContextHolder.getAppContext()
}
