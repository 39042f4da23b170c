/*
 * Handles a failed bulk send. It logs the error and clears the API's in-flight flag, then after
 * 100 ms lets RequeueAndFlush push the same batch back onto the queue head and resend it.
 */
package app.httpapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.os.Handler;

import app.net.Logger;

import java.util.List;

class BulkErrorListener implements Response.ErrorListener {
	final HttpApi api;
	final Handler handler;
	final List<QueuedCommand> commands;

	BulkErrorListener(HttpApi api, Handler handler,
			final List<QueuedCommand> commands) {
		this.api = api;
		this.handler = handler;
		this.commands = commands;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Logger.error("GarnoLix:HttpApi", "analysisRequest error: " + error);
		api.sending = false;
		handler.postDelayed(new RequeueAndFlush(this) ,100);
	}
}
