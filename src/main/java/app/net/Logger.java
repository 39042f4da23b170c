/*
 * Offers one static method per log level, each forwarding its level and varargs messages to
 * write(), whose body is empty, so none of these calls produces output.
 */
package app.net;

public class Logger {

    private static void write(LogLevel level, String [] msgs)
    {
    }

    public static void debug(String ... msgs)
    {
        write(LogLevel.DEBUG, msgs);
    }

    public static void error(String ... msgs)
    {
        write(LogLevel.ERROR, msgs);
    }

    public static void info(String ... msgs)
    {
        write(LogLevel.INFO, msgs);
    }

    public static void verbose(String ... msgs)
    {
        write(LogLevel.VERBOSE, msgs);
    }

    public static void warn(String ... msgs)
    {
        write(LogLevel.WARN, msgs);
    }

    private enum LogLevel
    {
        DEBUG,
        INFO,
        WARN,
        ERROR,
        VERBOSE,
        WTF
    }
}
