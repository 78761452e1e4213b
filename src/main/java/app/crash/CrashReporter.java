/*
 * Contract for a sink that receives one crash report object per call.
 */
package app.crash;

import A3.x_2;

public interface CrashReporter {
    void logReport(x_2 dp);
}
