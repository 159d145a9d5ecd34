/*
 * Stand-in for WebLogic's weblogic.utils.StackTraceUtils, as used by the generated EJB classes
 * (ExternalSiteSessionEJB_1g0gg5_*) to put a stack trace into an exception message.
 */
package weblogic.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraceUtils {

    private StackTraceUtils() {
    }

    /**
     * The stack trace as printStackTrace writes it, causes included.
     */
    public static String throwable2StackTrace(Throwable t) {
        StringWriter text = new StringWriter();
        PrintWriter writer = new PrintWriter(text);
        t.printStackTrace(writer);
        writer.flush();
        return text.toString();
    }
}
