/*
 * Delayed retry after an unsuccessful bulk reply. It requeues the batch at the head in order and
 * sets batchSize to half the batch with a floor of 1 (6 commands give 3). It also clears sending
 * before flushing, because the response listener left it set.
 */
package app.httpapi;

import com.garnolix.androidsdk.AuditFilterListener;

class RequeueAndResetFlush extends AuditFilterListener {
	final BulkResponseListener listener;

	RequeueAndResetFlush(BulkResponseListener listener) {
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
			listener.api.sending = false;
			listener.api.flushQueue();
		}
	}
}
