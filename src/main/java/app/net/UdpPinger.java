/*
 * Sends JSON datagrams over UDP to one host and port and reports, for each datagram, whether a
 * reply with the matching uuid arrived; each hop value is sent three times. The constructor sends
 * all datagrams at once, each on its own non-blocking connected DatagramChannel, then starts a
 * timer that calls poll() every second. poll() reports a match as a reply and reports a miss once
 * the tick count passes the hop value plus five, removing each settled entry. When nothing is
 * pending or more than 210 ticks have passed, finish() closes the remaining channels and notifies
 * the listener once.
 */
package app.net;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class UdpPinger {

    /**
     * onReply is called once per settled datagram, so up to three times per hop value, with
     * reached true or false. onFinished is called at most once.
     */
    public interface PingListener
    {
        void onReply(int hop, boolean reached);
        void onFinished();
    }

    private final PingListener listener;

    private Timer timer;
    private final int maxHops = 210;
    private final String host;
    private final int port;
    private ArrayList<PendingPing> pending;
    private boolean stopped = false;
    /**
     * Incremented on each poll(); a datagram for hop h is given up once ticks exceeds h + 5.
     */
    private int ticks = 0;

    /**
     * Number of datagrams sent per hop value, each with its own uuid and channel.
     */
    private static int retries = 3;

    class PendingPing
    {
        DatagramChannel channel;
        int hop;
        /**
         * Random value sent in the datagram and required back in the reply, so that a reply is
         * matched to this exact datagram.
         */
        String uuid;
    }

    /**
     * Datagrams are sent on the constructor's thread before the timer exists, and the first poll
     * runs one second later.
     */
    public UdpPinger(String host, int port, ArrayList<Integer> hops,
                     PingListener listener)
    {
        this.host = host;
        this.port = port;
        this.pending = new ArrayList<>();
        this.listener = listener;

        sendProbes(hops);

        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                poll();
            }
        }, 1000, 1000);
    }

    private void sendProbes(ArrayList<Integer> hops) {
        for(Integer hop : hops) {
            for(int i = 0; i < retries; i++)
                try {
                    String uuid = UUID.randomUUID().toString();
                    JSONObject json = new JSONObject();
                    // Hop values of zero or less omit the delay field. Hop 4 sends delay 4,
                    // success true and a fresh uuid.
                    if (hop > 0)
                        json.put("delay", hop);
                    json.put("success", true);
                    json.put("uuid", uuid);

                    byte[] content = json.toString().getBytes("UTF-8");
                    try {
                        InetAddress remoteAddr = InetAddress.getByName(host);
                        InetSocketAddress target = new InetSocketAddress(remoteAddr, port);

                        DatagramChannel channel = DatagramChannel.open();
                        // Non-blocking mode lets poll() read without waiting: a read returns 0
                        // when no datagram has arrived.
                        channel.configureBlocking(false);
                        // Connecting restricts the channel to datagrams from this host and port.
                        channel.connect(target);

                        ByteBuffer buffer = ByteBuffer.allocate(content.length);
                        buffer.clear();
                        buffer.put(content);
                        buffer.flip();
                        // Only a datagram whose write reported bytes is tracked in pending.
                        if (channel.write(buffer) > 0) {
                            PendingPing p = new PendingPing();
                            p.channel = channel;
                            p.hop = hop;
                            p.uuid = uuid;

                            synchronized (this) {
                                pending.add(p);
                            }
                        }
                    } catch (SocketException connectFailed) {
                        connectFailed.printStackTrace();
                    } catch (IOException connectFailed) {
                        connectFailed.printStackTrace();
                    }
                } catch (JSONException jsonFailed) {
                    jsonFailed.printStackTrace();
                } catch (UnsupportedEncodingException jsonFailed) {
                    jsonFailed.printStackTrace();
                }
        }
    }

    /**
     * Closes every pending channel and cancels the timer; unlike finish(), it does not notify the
     * listener or set stopped.
     */
    public void stop()
    {
        synchronized (this) {
            Iterator<PendingPing> iter = pending.iterator();
            while(iter.hasNext())
            {
                PendingPing p = iter.next();
                try {
                    p.channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            timer.cancel();
        }
    }

    void finish()
    {
        synchronized (this) {
            Iterator<PendingPing> iter = pending.iterator();
            while(iter.hasNext())
            {
                PendingPing p = iter.next();
                try {
                    p.channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // stopped makes onFinished fire at most once and suppresses onReply in any poll that
            // still runs afterwards.
            if (!stopped) {
                stopped = true;
                listener.onFinished();
            }

            timer.cancel();
        }
    }

    void poll()
    {
        ticks++;
        synchronized (this) {
            Iterator<PendingPing> iter = pending.iterator();
            while(iter.hasNext())
            {
                try {
                    PendingPing p = iter.next();

                    ByteBuffer buffer = ByteBuffer.allocate(1500);
                    buffer.clear();
                    // Returns 0 on this non-blocking channel when no datagram is waiting.
                    int count = p.channel.read(buffer);
                    if (count > 0) {
                        buffer.flip();
                        byte [] bytes = new byte[count];
                        buffer.get(bytes, 0, count);
                        JSONObject json = new JSONObject(new String(bytes));
                        // A reply that fails the success or uuid check leaves the entry pending,
                        // so a later poll can still read a matching reply.
                        if (json.getBoolean("success") && json.getString("uuid").equalsIgnoreCase(p.uuid)) {
                            p.channel.close();
                            if (!stopped)
                                listener.onReply(p.hop, true);
                        } else continue;
                    }
                    else if (p.hop < ticks - 5) {
                        if (!stopped)
                            listener.onReply(p.hop, false);
                        p.channel.close();
                    }
                    else continue;

                    // Reached only when the entry has settled as a reply or a miss; the continue
                    // branches skip it, so unsettled entries stay pending.
                    iter.remove();
                } catch (IOException e) {
                    // An I/O failure leaves the entry in pending for the next tick, as does a JSON
                    // failure below.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Finishes when every entry has settled, or after 210 ticks, which is about three and
            // a half minutes at one tick per second.
            if (ticks > 210 || pending.size() == 0)
                finish();
        }
    }
}
