package app.matrix;

/**
 * Holds two byte arrays side by side. They are stored as given, without copying.
 */
public final class BytePair {
  public final byte[] first;
  public final byte[] second;

  public BytePair(byte[] first, byte[] second) {
    this.first = first;
    this.second = second;
  }
}
