/*
 * Plain holder of five public int counters, each starting at zero.
 */
package app.model;

public final class Counters {
    public int first, second, third, fourth, fifth;

    public Counters() {
    }
}
