/*
 * Wraps a Volley request queue for the SDK's server calls, and every request carries the API key
 * header. Most calls are single requests that report to a callback, but commands go through a
 * queue: enqueueCommand appends, flushQueue takes a run of consecutive commands sharing one
 * analysis id, and sendBulk PUTs that run as one request. The bulk listeners and requeue tasks
 * share pendingCommands, sending and batchSize with this class and lock on the HttpApi instance.
 * After each reply, those listeners and tasks resume flushing.
 */
package app.httpapi;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import app.model.ServerInfo;
import app.net.Logger;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.garnolix.androidsdk.AuditFilterListener;
import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One command waiting to be sent; analysisId stays mutable because flushQueue and setAnalysisId
 * rewrite it, and a null id makes flushQueue discard the command.
 */
class QueuedCommand {
	final String command;
	final UUID clientId;
	String analysisId;
	final JSONObject body;
	final GarnoLixCallback<JSONObject> callback;

	public QueuedCommand(String command, UUID clientId, String analysisId, JSONObject body, GarnoLixCallback<JSONObject> callback) {
	this.command = command;
	this.clientId = clientId;
	this.analysisId = analysisId;
	this.body = body;
	this.callback = callback;
	}
}

public class HttpApi {
	private final String baseUrl;
	private final String apiKey;
	private String analysisId = null;
	private Context context;
	private RequestQueue requestQueue;

	/**
	 * FIFO of unsent commands; failed batches are pushed back onto its head in their original
	 * order.
	 */
	LinkedList<QueuedCommand> pendingCommands = new LinkedList<QueuedCommand>();
	/**
	 * Set when flushQueue starts a batch or waits for an analysis id, and cleared by the
	 * listeners, the requeue tasks or the wait timer; while it is set, flushQueue returns without
	 * sending.
	 */
	boolean sending = false;
	/**
	 * Upper limit of commands per batch, starting at 1; success raises it to at least double the
	 * batch sent, and a retry sets it to half the failed batch, minimum 1.
	 */
	int batchSize = 1;

	/**
	 * Called with null each time flushQueue runs with no batch out and finds the queue empty.
	 */
	private GarnoLixCallback<Void> flushCallback;

	public HttpApi(Context context,
			String baseUrl,
			String apiKey) {
		super();
		this.context = context;
		this.baseUrl = baseUrl;
		this.apiKey = apiKey;

		requestQueue = Volley.newRequestQueue(context);
	}

	/////////////////////
	// send a batch of commands

	StringRequest currentRequest;
	/**
	 * Builds one PUT to /analysis/handle-bulk for the batch; both listeners get the same list so
	 * they can requeue it or notify its callbacks.
	 */
	private synchronized void sendBulk(final List<QueuedCommand> commands) {
		final String url = baseUrl + "/analysis/handle-bulk";
		final Handler handler = GarnoLixCallback.getHandler();
		StringRequest strReq = new StringRequest(Request.Method.PUT, url,
				new BulkResponseListener(this, commands, handler),
				new BulkErrorListener(this, handler, commands)) {
			@Override
			public byte[] getBody() {
				// Body shape is {"commandList":[{"command":...,"body":...},...]}; a JSONException
				// is swallowed and whatever was built so far is sent.
				JSONObject obj = new JSONObject();
				try {
					JSONArray commandList = new JSONArray();
					for (QueuedCommand command : commands) {
						JSONObject commandObj = new JSONObject();
						commandObj.put("command", command.command);
						commandObj.put("body", command.body);
						commandList.put(commandObj);
					}
					obj.put("commandList", commandList);
				} catch (JSONException e) {}
				return obj.toString().getBytes();
			}

			@Override
			public String getBodyContentType() {
				return "application/json; charset=UTF-8";
			}

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>(super.getHeaders());
				headers.put("X-RT-API-KEY", apiKey);
				// Both ids come from the first command; the analysis id holds for the whole batch
				// because flushQueue stops batching where the id changes, while client ids are not
				// compared.
				headers.put("X-RT-CLIENT-ID", commands.get(0).clientId.toString());
				headers.put("X-RT-ANALYSIS-ID", commands.get(0).analysisId);
				return headers;
			}
		};
		// 20 s timeout with zero Volley retries, so a failed batch is resent only through the
		// listeners' requeue tasks.
		strReq.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
		requestQueue.add(strReq);
	}

	/////////////////////
	// flush commands that are ready to send

	final synchronized void flushQueue() {
		// Runs under the instance lock; the sending check keeps a second batch from being started
		// while one is out or waiting.
		if (sending) {
			return;
		}
		if (pendingCommands.size() == 0) {
			if (flushCallback != null) {
				flushCallback.onResponse(null);
			}
			return;
		}
		sending = true;
		List<QueuedCommand> toSend = new ArrayList<QueuedCommand>();
		
		// A HEALTH_CHECK id at the head means the real analysis id must be known before anything
		// is sent.
		String nextAnalysisId = pendingCommands.peekFirst().analysisId;
		if ("HEALTH_CHECK".equals(nextAnalysisId)) {
			if (this.analysisId == null) {
				Logger.error("HttpApi", "goAnalysisRequest - waiting for Analysis Id...");
				// No id yet: retry the whole flush in 1 s, keeping sending set meanwhile so other
				// flush calls return early.
				GarnoLixCallback.getHandler().postDelayed(new AuditFilterListener() {
					@Override
					public void onRun() {
						synchronized (HttpApi.this) {
							sending = false;
							flushQueue();
						}
					}
				}, 1000);
				return;
			}
			// retarget all the queued commands to the new analysisId
			for (QueuedCommand command : pendingCommands) {
				// Every pending command is rewritten, not only the HEALTH_CHECK ones; commands
				// with a null id also get the current id and are then sent instead of discarded.
				command.analysisId = this.analysisId;
			}
		}
		
		// commands without an analysis id are dropped
		do {
			// Takes commands from the head until the batch reaches batchSize, the queue empties,
			// or the next head has a different id. For example, [A, A, B] with batchSize 5 sends
			// [A, A] and leaves B for the next flush. While only null-id commands have been seen,
			// nextAnalysisId stays null and the loop keeps discarding them.
			QueuedCommand next = pendingCommands.removeFirst();
			if (next.analysisId != null) {
				toSend.add(next);
				nextAnalysisId = next.analysisId;
			}
		} while (toSend.size() < batchSize && pendingCommands.size() > 0
				&& (nextAnalysisId == null || nextAnalysisId.equals(pendingCommands.peekFirst().analysisId)));
		if (toSend.size() > 0) {
			sendBulk(toSend);
		} else {
			// Every removed command was discarded, so clear the flag and recurse on what remains;
			// this ends at the empty-queue branch or at a real batch.
			sending = false;
			flushQueue();
		}
	}

	/////////////////////
	// cancel the pending server list request

	public void cancelPending() {
		// Only the request stored by getServerList is tracked; Volley does not deliver responses
		// for a cancelled request, so that callback is not called.
		if (currentRequest != null) {
			currentRequest.cancel();
		}
	}

	/////////////////////
	// Config

	public void getClientConfig(final GarnoLixCallback<JSONObject> callback) {
		// GETs /config and hands the "config" member to the callback; a network error, unparsable
		// body or missing member yields null. Timeout is 10 s with no retries.
		final String configUrl = baseUrl + "/config";
		StringRequest strReq = new StringRequest(Request.Method.GET, configUrl,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						Logger.error("HttpApi", "getClientConfig", configUrl, response);
						try {
							JSONObject outer = new JSONObject(response);
							JSONObject obj = outer.getJSONObject("config");
							callback.onResponse(obj);
						} catch (JSONException e) {
							Logger.error("GarnoLix:HttpApi", "Error parsing response JSON: " + response);
							callback.onResponse(null);
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Logger.error("GarnoLix:HttpApi", "Error getting config: " + error);
						callback.onResponse(null);
					}
				}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>(super.getHeaders());
				headers.put("X-RT-API-KEY", apiKey);
				return headers;
			}
		};
		strReq.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0.0f));
		requestQueue.add(strReq);
	}

	/////////////////////
	// Client Api Calls

	public synchronized void setAnalysisId(String analysisId) {
		// Stores the id that HEALTH_CHECK commands are retargeted to at their next flush; nothing
		// is flushed here.
		this.analysisId = analysisId;
		// Without an id, HEALTH_CHECK and id-less commands are set to null, so the next flush
		// discards them instead of waiting 1 s at a time for an id.
		if (analysisId == null) {
			// clear out all health check or missing analysis ids
			for (QueuedCommand command : pendingCommands) {
				if (command.analysisId == null || command.analysisId.equals("HEALTH_CHECK")) {
					command.analysisId = null;
				}
			}
		}
	}

	/**
	 * Appends and tries to flush at once; if a batch is already out, the command stays queued
	 * until a reply triggers the next flush.
	 */
	public synchronized void enqueueCommand(String command, UUID clientId, String analysisId, JSONObject body, GarnoLixCallback<JSONObject> callback) {
		QueuedCommand queuedCommand = new QueuedCommand(command, clientId, analysisId, body, callback);
		pendingCommands.addLast(queuedCommand);

		// flush asap
		flushQueue();
	}

	public void generateUsername(UUID clientId, final GarnoLixCallback<String> callback) {
		// The handler is captured at call time and the result is posted through it; a missing
		// username, bad JSON or network error all yield null.
		final Handler handler = GarnoLixCallback.getHandler();
		final String url = baseUrl + "/generate-username?clientId=" + clientId.toString();
		StringRequest strReq = new StringRequest(Request.Method.GET, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						try {
							JSONObject obj = new JSONObject(response);
							callback.postResponse(handler, obj.optString("username", null));
						} catch (JSONException e) {
							callback.postResponse(handler, null);
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						callback.postResponse(handler, null);
					}
				}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>(super.getHeaders());
				headers.put("X-RT-API-KEY", apiKey);
				return headers;
			}
		};
		requestQueue.add(strReq);
	}

	public void sendUserEvent(UUID clientId, String eventName, final GarnoLixCallback<Boolean> callback) {
		// POSTs clientId and eventName as JSON; the callback gets the reply's "success" flag, or
		// false on a network error or a missing flag.
		String url = baseUrl + "/user-event";

		JSONObject requestObj;
		try {
			requestObj = new JSONObject();
			requestObj.put("clientId", clientId.toString());
			requestObj.put("eventName", eventName);
			JsonObjectRequest strReq = new JsonObjectRequest(Request.Method.POST, url, requestObj,
					new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
				            try {
				            	if (callback != null) {
				            		callback.onResponse(response.getBoolean("success"));
				            	}
				            } catch (JSONException e) {
								callback.onResponse(false);
				            }
						}
					},
					new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							if (callback != null) {
								callback.onResponse(false);
							}
						}
					}) {
				  @Override
				  public Map<String, String> getHeaders() throws AuthFailureError {
					Map<String, String> headers = new HashMap<String, String>(super.getHeaders());
					headers.put("X-RT-API-KEY", apiKey);
					return headers;
				  }
			};
			requestQueue.add(strReq);

		} catch (JSONException e) {
			if (callback != null) {
				callback.onResponse(false);
			}
		}
	}

	// analysis id

	public void requestAnalysisId(final UUID clientId, final String runId, final boolean isQuickScan, final boolean isHealthCheck,
		final boolean locationPermissionDenied, final boolean locationDisabled,
		final boolean batterySaverEnabled,
		final GarnoLixCallback<String> callback) {
		// versionName comes from the package manager; if the lookup fails, appVersion is null, and
		// JSONObject.put with a null value leaves the key out of the body.
		String appVersionName;
		try {
			appVersionName = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			appVersionName = null;
		}
		final String appVersion = appVersionName;
		// POSTs app and device details and passes the returned "analysisId" to the callback, or
		// null on failure; the id is not stored here, so setAnalysisId must be called separately.
		final String url = baseUrl + "/analysis";
		StringRequest strReq = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						Logger.debug("HttpApi", "getAnalysisId", url, response);
						try {
							JSONObject obj = new JSONObject(response);
							String id = obj.getString("analysisId");
							callback.onResponse(id);
						} catch (JSONException e) {
							callback.onResponse(null);
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Logger.error("GarnoLix:HttpApi", "Error getting analysisId: " + error);
						callback.onResponse(null);
					}
				}) {

			@Override
			public byte[] getBody() {
				JSONObject obj = new JSONObject();
				try {
					obj.put("platform", "Android");
					obj.put("osVersion", android.os.Build.VERSION.RELEASE);
					obj.put("appVersion", appVersion);
					obj.put("clientVersion", "9.1.0");
					obj.put("appId", context.getPackageName());
					obj.put("runId", runId);
					obj.put("isQuickScan", isQuickScan);
					obj.put("isHealthCheck", isHealthCheck);
					obj.put("locationPermissionDenied", locationPermissionDenied);
					obj.put("locationDisabled", locationDisabled);
					obj.put("batterySaverEnabled", batterySaverEnabled);

					JSONObject deviceType = new JSONObject();
					deviceType.put("brand", android.os.Build.BRAND);
					deviceType.put("manufacturer", android.os.Build.MANUFACTURER);
					deviceType.put("product", android.os.Build.PRODUCT);
					deviceType.put("model", android.os.Build.MODEL);
					obj.put("deviceType", deviceType);
				} catch (JSONException e) {}
				return obj.toString().getBytes();
			}

			@Override
			public String getBodyContentType() {
				return "application/json; charset=UTF-8";
			}

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>(super.getHeaders());
				headers.put("X-RT-API-KEY", apiKey);
				// This request is tied to the client through a header rather than the body.
				headers.put("X-RT-CLIENT-ID", clientId.toString());
				return headers;
			}
		};
		requestQueue.add(strReq);
	}

	public void sendUserProperty(final UUID clientId, Map<String, String> namedProperties,
		final GarnoLixCallback<Boolean> callback) {
		try {
			// PUTs {"clientId":..., "obj":{...}}, where obj holds each entry of namedProperties;
			// the callback gets the reply's "success" flag or false.
			final String url = baseUrl + "/user-property";
			JSONObject requestObj;
			requestObj = new JSONObject();
			requestObj.put("clientId", clientId.toString());
			JSONObject propertyObj = new JSONObject(namedProperties);
			requestObj.put("obj", propertyObj);

			JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.PUT, url, requestObj,
					new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
		    	            try {
		    	            	if (callback != null) {
		    	            		callback.onResponse(response.getBoolean("success"));
		    	            	}
		    	            } catch (JSONException e) {
		    	            	if (callback != null) {
		    	            		callback.onResponse(false);
		    	            	}
		    	            }
						}
					},
					new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							if (callback != null) {
								callback.onResponse(false);
							}
						}
					}) {
			  @Override
			  public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>(super.getHeaders());
				headers.put("X-RT-API-KEY", apiKey);
				return headers;
			  }
			};
			requestQueue.add(jsObjRequest);

		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResponse(false);
		}
	}

	public void sendWifiPasswordDetails(final UUID clientId, Set<String> wifiSpecChars, int wifiPasswordLength,
		final GarnoLixCallback<Boolean> callback) {
		try {
			// PUTs {"clientId":..., "obj":{"wifiPasswordSpecialCharacters":[...],
			// "wifiPasswordLength":n}}; the array follows the set's iteration order. The callback
			// gets the reply's "success" flag or false.
			final String url = baseUrl + "/wifi-password-details";
			JSONObject requestObj;
			JSONArray array = new JSONArray();
			for (String specChar : wifiSpecChars) {
				array.put(specChar);
			}
			requestObj = new JSONObject();
			requestObj.put("wifiPasswordSpecialCharacters", array);
			requestObj.put("wifiPasswordLength", wifiPasswordLength);
			
			JSONObject submitObj = new JSONObject();
			submitObj.put("clientId", clientId.toString());
			submitObj.put("obj", requestObj);

			JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.PUT, url, submitObj,
					new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
							try {
								if (callback != null) {
									callback.onResponse(response.getBoolean("success"));
								}
							} catch (JSONException e) {
								if (callback != null) {
									callback.onResponse(false);
								}
							}
						}
					},
					new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							if (callback != null) {
								callback.onResponse(false);
							}
						}
					}) {
			  @Override
			  public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>(super.getHeaders());
				headers.put("X-RT-API-KEY", apiKey);
				return headers;
			  }
			};
			requestQueue.add(jsObjRequest);

		} catch (JSONException e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onResponse(false);
			}
		}
	}
	
	public void trackClientException(final UUID clientId, final boolean wasCaught, final String exceptionString) {
		// Form-encoded POST whose outcome is ignored, since both listeners are empty; Volley
		// encodes getParams into the body.
		final String url = baseUrl + "/track-client-exception";
		StringRequest strReq = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
					}
				}) {
			@Override
			public String getBodyContentType() {
				return "application/x-www-form-urlencoded; charset=UTF-8";
			}
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>(super.getHeaders());
				headers.put("X-RT-API-KEY", apiKey);
				return headers;
			}
			@Override
		    protected Map<String, String> getParams(){Map<String, String> params = new HashMap<String, String>();
		        params.put("clientId", clientId.toString());
		        params.put("exceptionString", exceptionString);
		        // The boolean is sent as the text "true" or "false".
		        params.put("wasCaught", "" + wasCaught);
		        return params;
		    }
		};
		requestQueue.add(strReq);
	}

	public void sendUserPhoto(UUID clientId, byte[] bytes, final GarnoLixCallback<Boolean> callback) {
		// Base64.DEFAULT output includes line breaks; the string goes in the "base64" field of a
		// JSON POST.
		String base64Image = android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT);
		String url = baseUrl + "/user-photo";

		JSONObject requestObj;
		try {
			requestObj = new JSONObject();
			requestObj.put("clientId", clientId.toString());
			requestObj.put("base64", base64Image);
			JsonObjectRequest strReq = new JsonObjectRequest(Request.Method.POST, url, requestObj,
					new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
				            try {
				                if (callback != null) {
				                    callback.onResponse(response.getBoolean("success"));
				                }
				            } catch (JSONException e) {
				                callback.onResponse(false);
				            }
						}
					},
					new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							if (callback != null) {
								callback.onResponse(false);
							}
						}
					}) {
				  @Override
				  public Map<String, String> getHeaders() throws AuthFailureError {
					Map<String, String> headers = new HashMap<String, String>(super.getHeaders());
					headers.put("X-RT-API-KEY", apiKey);
					return headers;
				  }
			};
			// 15 s timeout with no retries.
			int TIMEOUT = 15 * 1000;
			strReq.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT,
					0, 1.0f));
			requestQueue.add(strReq);

		} catch (JSONException e) {
			if (callback != null) {
				callback.onResponse(false);
			}
		}
	}

	public void getServerList(final GarnoLixCallback<List<ServerInfo>> callback) {
		// GETs /server-list and parses its "serverList" array with ServerInfo.parseAll; a network
		// or parse error yields null.
		final String serverListUrl = baseUrl + "/server-list";
		StringRequest strReq = new StringRequest(Request.Method.GET, serverListUrl,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						Logger.error("HttpApi", "getServerListResponse", serverListUrl, response);
						try {
							JSONObject outer = new JSONObject(response);
							List<ServerInfo> infoList = ServerInfo.parseAll(outer.getJSONArray("serverList"));
							callback.onResponse(infoList);
						} catch (JSONException e) {
							Logger.error("GarnoLix:HttpApi", "Error parsing response JSON: " + response);
							callback.onResponse(null);
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Logger.error("GarnoLix:HttpApi", "Error getting server list: " + error);
						callback.onResponse(null);
					}
				}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>(super.getHeaders());
				headers.put("X-RT-API-KEY", apiKey);
				return headers;
			}
		};
		// Stored so cancelPending can cancel this request; each call replaces the previous one.
		this.currentRequest = strReq;
		requestQueue.add(strReq);
	}

	public void createClient(UUID clientId, final GarnoLixCallback<Boolean> callback) {
		// POSTs the client id to /create-client; the callback gets the reply's "success" flag, or
		// false on error.
		String url = baseUrl + "/create-client";

		JSONObject requestObj;
		try {
			requestObj = new JSONObject();
			requestObj.put("clientId", clientId.toString());
			JsonObjectRequest strReq = new JsonObjectRequest(Request.Method.POST, url, requestObj,
					new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
				            try {
				                if (callback != null) {
				                    callback.onResponse(response.getBoolean("success"));
				                }
				            } catch (JSONException e) {
				                callback.onResponse(false);
				            }
						}
					},
					new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							if (callback != null) {
								callback.onResponse(false);
							}
						}
					}) {
				  @Override
				  public Map<String, String> getHeaders() throws AuthFailureError {
					Map<String, String> headers = new HashMap<String, String>(super.getHeaders());
					headers.put("X-RT-API-KEY", apiKey);
					return headers;
				  }
			};
			requestQueue.add(strReq);

		} catch (JSONException e) {
			if (callback != null) {
				callback.onResponse(false);
			}
		}
	}

	public boolean isSending() {
		// Read without the instance lock, so the value may already be out of date when the caller
		// uses it.
		return sending;
	}

	public void setCallback(GarnoLixCallback<Void> callback) {
		// Replaces the callback that flushQueue calls when it finds nothing left to send.
		this.flushCallback = callback;
	}
}
