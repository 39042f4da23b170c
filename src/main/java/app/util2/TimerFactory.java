/*
 * Hands out a new ElapsedTimer on each call, each starting its clock when created.
 */
package app.util2;

public class TimerFactory {
    public ElapsedTimer create()
    {
        return new ElapsedTimer();
    }
}
