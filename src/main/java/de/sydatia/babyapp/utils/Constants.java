/*
 * Groups fixed strings and ids in nested classes for web views and app-wide use. The private
 * constructor throws, so the outer class cannot be instantiated, not even reflectively.
 */
package de.sydatia.babyapp.utils;

public final class Constants {

	private Constants() {
		throw new AssertionError("no instance");
	}

	public static final class Webview {
		/**
		 * The %d is filled in by a format call.
		 */
		public static final String USER_AGENT_STRING_APP_INFO = "babyapp_android_%d";
		public static final String USER_AGENT_STRING_NO_HEADER = "app_no_header";
		public static final String MIME_TYPE_HTML = "text/html";
	}

	public static final class App {
		public static final String DEFAULT_IMAGE_EXTENSION = ".jpg";

		public static final String FILE_PROVIDER_NAME = "de.sydatia.babyApp.fileprovider";

		public static final int ARTICLE_ALARM_ID = 0x2A;
		public static final int MILESTONE_ALARM_ID = 0x54;

		public static final String KEY_CUSTOM_MILESTONE = "CUSTOM_MILESTONE";

    }
}
