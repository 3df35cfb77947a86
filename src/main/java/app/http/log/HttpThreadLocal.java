/*
 * Gives each thread its own starting value, chosen by mode: an Integer zero, a new Random, or a
 * strict US-locale UTC date formatter.
 */
package app.http.log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class HttpThreadLocal extends ThreadLocal {
	public final int mode;

	public HttpThreadLocal(int mode) {
		this.mode = mode;
	}

	@Override
	public final Object initialValue() {
		Object object;
		switch (mode) {
			case 0:
				object = 0;
				break;
			case 1:
				//noinspection UnsecureRandomNumberGeneration
				object = new Random();
				break;
			// Any mode other than 0 or 1 lands here; SimpleDateFormat keeps mutable state, so each
			// thread builds its own.
			default: {
				DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
				format.setLenient(false);
				format.setTimeZone(okhttp3.internal.Util.UTC);
				object = format;
			}
		}
		return object;
	}
}
