package com.velnotix.android.atleap;

public final class R {
	public static final class string {
		public static final int app_name=0x7f0a0000;
	}
	public static final class drawable {
		public static final int ic_launcher=0x7f020029;
	}
}
