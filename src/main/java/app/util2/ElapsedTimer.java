package app.util2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

/**
 * Pairs a wall-clock start with a monotonic nanoTime start, so readings advance steadily even if
 * the system clock is changed.
 */
public class ElapsedTimer implements Parcelable {
    private long wallTimeMicros;
    private long startNanos;

    public void reset() {
        wallTimeMicros = TimeUnit.MILLISECONDS.toMicros(
                System.currentTimeMillis());
        startNanos = System.nanoTime();
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field order here must match the Parcel constructor.
        out.writeLong(wallTimeMicros);
        out.writeLong(startNanos);
    }
    public static final Parcelable.Creator<ElapsedTimer> CREATOR
            = new Parcelable.Creator<ElapsedTimer>() {
        public ElapsedTimer createFromParcel(Parcel in) {
            return new ElapsedTimer(in);
        }

        public ElapsedTimer[] newArray(int size) {
            return new ElapsedTimer[size];
        }
    };

    /**
     * Builds a new {@link ElapsedTimer} that is
     * initialized to {@link System#currentTimeMillis()} at time of
     * construction.
     */
    public ElapsedTimer() {
        wallTimeMicros = TimeUnit.MILLISECONDS.toMicros(
                System.currentTimeMillis());
        startNanos = System.nanoTime();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private ElapsedTimer(Parcel source) {
        wallTimeMicros = source.readLong();
        startNanos = source.readLong();
    }

    /**
     * Return current time represented across this timer.
     */
    public long getCurrentMicros() {
        // Wall start plus monotonic elapsed time, so wall-clock changes after the start do not
        // affect it.
        return wallTimeMicros + getElapsedMicros();
    }

    /**
     * Return elapsed time in microseconds since this timer was created.
     */
    public long getElapsedMicros() {
        // toMicros truncates: 2,500,999 ns gives 2500 microseconds.
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos);
    }

    /**
     * Return elapsed time in microseconds from this timer to the given
     * {@link ElapsedTimer}.
     */
    public long elapsedMicrosSince(ElapsedTimer end) {
        // Negative when end was started before this timer.
        return TimeUnit.NANOSECONDS.toMicros(end.startNanos - startNanos);
    }

    public long getStartMicros() {
        return wallTimeMicros;
    }
}
