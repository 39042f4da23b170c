/*
 * Handles the server's reply to a bulk command request. A parsable reply whose "success" is true
 * grows the batch size, clears the in-flight flag and starts the next flush, then passes the whole
 * reply to each command's callback. A null reply, bad JSON, a missing flag or a false flag is
 * requeued 100 ms later through RequeueAndResetFlush, with sending left set until then.
 */
package app.httpapi;

import com.android.volley.Response;

import android.os.Handler;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.List;

import org.json.JSONObject;

class BulkResponseListener implements Response.Listener<String> {
	final HttpApi api;
	final List<QueuedCommand> commands;
	final Handler handler;

	BulkResponseListener(HttpApi api,
			final List<QueuedCommand> commands, final Handler handler) {
		this.api = api;
		this.commands = commands;
		this.handler = handler;
	}

	// after a successful send, send another one
	@Override
	public void onResponse(String response) {
		synchronized (api) {
			if (response != null) {
			try {
				JSONObject success = new JSONObject(response);
				// A false success is handled like a failure: after 100 ms the batch is requeued
				// and resent.
				if (!success.getBoolean("success")) {
					// not successful
					handler.postDelayed(new RequeueAndResetFlush(this), 100);
					return;
				}
				// Grows toward twice the batch just sent and never shrinks here; 3 commands with
				// batchSize 1 give max(1, 6) = 6.
				api.batchSize = Math.max(api.batchSize, commands.size() * 2);
				api.sending = false;
				api.flushQueue();
				// Callbacks run after the next flush has started, and an exception from one is
				// swallowed so the remaining callbacks still run.
				for (QueuedCommand command : commands) {
					if (command.callback != null) {
						try {
							command.callback.onResponse(success);
						} catch (Exception e) {
						}
					}
				}
			} catch (Exception e) {
				handler.postDelayed(new RequeueAndResetFlush(this), 100);
			}
			return;
			}
			handler.postDelayed(new RequeueAndResetFlush(this) ,100);
		}
	}
}
