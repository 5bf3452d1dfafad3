/*
 * Holds one shared Request and one shared Response in static fields, so any code can signal the
 * outcome of an SDK call. Each constructor stores its new object as the shared one, replacing the
 * previous one. sdkNotifyChange copies the current request type into the response status, and that
 * notifies the response's observers. Subclasses supply the actual request handling and clause
 * text. The login listener is also kept statically so screens started later can reach it.
 */
package com.talnora.tc.control;

import android.content.Context;

import com.talnora.platform.login.comm.callback.OnEfunLoginListener;

import java.util.Observable;

public abstract class SdkManager {

	public static class Request {

		// efun login
		public static final int REQUEST_LOGIN_EFUN = 1;
		// mac login
		public static final int REQUEST_LOGIN_MAC = 2;
		// facebook login
		public static final int REQUEST_LOGIN_FACEBOOK = 3;
		// bigplayer login
		public static final int REQUEST_LOGIN_BIG_PLAYER = 4;
		// register
		public static final int REQUEST_REGISTER = 5;
		// reset password
		public static final int REQUEST_RESET_PASSWORD = 6;
		// retrieve password
		public static final int REQUEST_RETRIEVE_PASSWORD = 7;
		// bind mac
		public static final int REQUEST_BIND_MAC = 8;
		// bind facebook
		public static final int REQUEST_BIND_FACEBOOK = 9;
		public static final int REQUEST_BACK = 10;
		
		public static final int REQUEST_LOGIN_YAHOO = 11;
		public static final int REQUEST_BIND_YAHOO = 12;
		public static final int REQUEST_LOGIN_GOOGLE = 13;
		public static final int REQUEST_BIND_GOOGLE = 14;
		public static final int REQUEST_ANNOUNCEMENT = 15; // 公告
		public static final int REQUEST_BIND_BAHA        = 16;
		public static final int REQUEST_LOGIN_BAHA       = 17;
		public static final int REQUEST_ACTIVATION       = 18;
		public static final int REQUEST_CHECK_LOGIN_WAYS = 19;
		public static final int REQUEST_ACTIVITY_DESTROY = 20;
		
		private String[] contentValues;
		private int requestType;

		/**
		 * Building any Request replaces the shared request that sdkNotifyChange reads, so a
		 * Request created only to hold values still changes what gets reported.
		 */
		public Request() {
			mRequest = this;
		}

		public Request setContentValues(String[] contentValues) {
			this.contentValues = contentValues;
			return this;
		}

		public String[] getContentValues() {
			return contentValues;
		}

		public Request setRequestType(int requestType) {
			this.requestType = requestType;
			return this;
		}

		public int getRequestType() {
			return requestType;
		}
	}

	/**
	 * An Observable whose status carries a request type code, so observers learn which request
	 * finished.
	 */
	public static class Response extends Observable {
		private int status;

		/**
		 * Status -1 means no request type has been posted yet; building a Response also replaces
		 * the shared response.
		 */
		public Response() {
			status = -1;
			mResponse = this;
		}

		public Response newstance() {
			return this;
		}

		public int getStatus() {
			return status;
		}

		/**
		 * setChanged must come before notifyObservers or Observable skips the notification;
		 * because it runs every time, observers are notified even when the status value is
		 * unchanged.
		 */
		public void setStatus(int status) {
			this.status = status;
			setChanged();
			notifyObservers();
		}
	}

	/**
	 * Does nothing until both a Request and a Response have been built; e.g. with a current
	 * request of type REQUEST_BACK, observers see status 10.
	 */
	public void sdkNotifyChange() {
		if (mResponse != null && mRequest != null) {
			mResponse.setStatus(mRequest.getRequestType());
		}
	}

	public static OnEfunLoginListener getEfunLoginListener() {
		return mEfunLoginListener;
	}

	public static void setEfunLoginListener(
			OnEfunLoginListener efunLoginListener) {
		mEfunLoginListener = efunLoginListener;
	}

	public abstract void sdkRequest(Context context, Request request);

	public abstract String sdkClauseContent(Context context);

	/**
	 * Static, so these are shared by every SdkManager subclass and instance.
	 */
	private static Response mResponse;
	private static Request mRequest;
	
	private static OnEfunLoginListener mEfunLoginListener;
}
