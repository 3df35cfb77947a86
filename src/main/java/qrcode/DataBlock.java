/*
 * Holds a block's codeword bytes and its data-codeword count; the constructor's middle argument is
 * not stored.
 */
package qrcode;

public final class DataBlock {

	public final int numDataCodewords;
	public final byte[] codewords;

	public DataBlock(int numDataCodewords, int ignored, byte[] codewords) {
		this.numDataCodewords = numDataCodewords;
		this.codewords = codewords;
	}

}
