/*
 * Holds shared line-break and omitted-body text for HTTP logs and a per-thread zero counter, and
 * builds log tags from a changeable prefix. Loading the class also constructs a DetailNavigator.
 */
package app.http.log;

import detail.DetailNavigator;

/**
 * <p>desc  : Http 日志打印框架
 */
public final class HttpLogger {
	static {
		new DetailNavigator(27, 0);
	}

	public static final String NEWLINE = System.getProperty("line.separator");
	public static final String DOUBLE_NEWLINE = NEWLINE + NEWLINE;
	public static final String[] RESPONSE_OMITTED_BODIES = {NEWLINE, "Omitted response body"};
	public static final String[] REQUEST_OMITTED_BODIES = {NEWLINE, "Omitted request body"};
	public static final String[] METHOD_SUFFIXES = {"-A-", "-R-", "-M-", "-S-"};
	public static final HttpThreadLocal zeroLocal = new HttpThreadLocal(0);
	public String prefix = "HJD";

	/**
	 * Joins a direction-specific lead with prefix; with the default prefix, requests give
	 * "HttpLog-Request-HJD" and responses give "HttpLog-Response-HJD".
	 */
	public final String tagFor(boolean request) {
		String prefix;
		StringBuilder builder;
		if (request) {
			prefix = this.prefix;
			builder = (new StringBuilder("HttpLog-Request-"));
		} else {
			prefix = this.prefix;
			builder = (new StringBuilder("HttpLog-Response-"));
		}

		return builder.append(prefix).toString();
	}
}
