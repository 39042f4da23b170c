/*
 * Delayed retry after a failed bulk send. It puts the batch back at the queue head in original
 * order, sets batchSize to half its size with a floor of 1, and flushes again.
 */
package app.httpapi;

import com.garnolix.androidsdk.AuditFilterListener;

class RequeueAndFlush extends AuditFilterListener {
	final BulkErrorListener listener;

	RequeueAndFlush(BulkErrorListener listener) {
		this.listener = listener;
	}

	@Override
	public void onRun() {
		synchronized (listener.api) {
			// send the command again
			for (int i=listener.commands.size() - 1; i>=0; i--) {
				listener.api.pendingCommands.addFirst(listener.commands.get(i));
			}
			listener.api.batchSize = Math.max(1, listener.commands.size() / 2);
			listener.api.flushQueue();
		}
	}
}
