/*
 * Extends the client type b2.a_2 with one no-argument release method.
 */
package app.service;

public interface ReleasableClient extends b2.a_2 {
    void release();
}
