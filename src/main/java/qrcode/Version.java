/*
 * Describes each symbol size as a fixed table of versions, each with overall and aligned
 * dimensions and an error-correction layout. The constructor derives the total codeword count from
 * the block groups in the QueryResult, so each table entry gives only counts and sizes.
 */
package qrcode;

import blocks.CodewordBlock;
import query.QueryResult;

/**
 * <p>A symbol version with its sizes and error-correction blocks.
 */
public final class Version {

	/**
	 * Thirty entries numbered 1 to 30 in order, so an entry's index is its number minus one.
	 * Entries 1 to 24 have equal width and height, entries 25 to 30 differ, and only entry 24 has
	 * two block groups.
	 */
	public static final Version[] VERSIONS = {
			new Version(1,     10, 10,  8,  8, new QueryResult( 5, new CodewordBlock(1,  3))),
			new Version(2,     12, 12, 10, 10, new QueryResult( 7, new CodewordBlock(1,  5))),
			new Version(3,     14, 14, 12, 12, new QueryResult(10, new CodewordBlock(1,  8))),
			new Version(4,     16, 16, 14, 14, new QueryResult(12, new CodewordBlock(1, 12))),
			new Version(5,     18, 18, 16, 16, new QueryResult(14, new CodewordBlock(1, 18))),
			new Version(6,     20, 20, 18, 18, new QueryResult(18, new CodewordBlock(1, 22))),
			new Version(7,     22, 22, 20, 20, new QueryResult(20, new CodewordBlock(1, 30))),
			new Version(8,     24, 24, 22, 22, new QueryResult(24, new CodewordBlock(1, 36))),
			new Version(9,     26, 26, 24, 24, new QueryResult(28, new CodewordBlock(1, 44))),
			new Version(10,    32, 32, 14, 14, new QueryResult(36, new CodewordBlock(1, 62))),
			new Version(11,    36, 36, 16, 16, new QueryResult(42, new CodewordBlock(1, 86))),
			new Version(12,    40, 40, 18, 18, new QueryResult(48, new CodewordBlock(1, 114))),
			new Version(13,    44, 44, 20, 20, new QueryResult(56, new CodewordBlock(1, 144))),
			new Version(14,    48, 48, 22, 22, new QueryResult(68, new CodewordBlock(1, 174))),
			new Version(15,    52, 52, 24, 24, new QueryResult(42, new CodewordBlock(2, 102))),
			new Version(16,    64, 64, 14, 14, new QueryResult(56, new CodewordBlock(2, 140))),
			new Version(17,    72, 72, 16, 16, new QueryResult(36, new CodewordBlock(4, 92))),
			new Version(18,    80, 80, 18, 18, new QueryResult(48, new CodewordBlock(4, 114))),
			new Version(19,    88, 88, 20, 20, new QueryResult(56, new CodewordBlock(4, 144))),
			new Version(20,    96, 96, 22, 22, new QueryResult(68, new CodewordBlock(4, 174))),
			new Version(21,   104, 104, 24, 24, new QueryResult(56, new CodewordBlock(6, 136))),
			new Version(22,   120, 120, 18, 18, new QueryResult(68, new CodewordBlock(6, 175))),
			new Version(23,   132, 132, 20, 20, new QueryResult(62, new CodewordBlock(8, 163))),
			new Version(24,   144, 144, 22, 22, new QueryResult(62, new CodewordBlock(8, 156), new CodewordBlock(2, 155))),
			new Version(25,     8, 18,  6, 16, new QueryResult( 7, new CodewordBlock(1,  5))),
			new Version(26,     8, 32,  6, 14, new QueryResult(11, new CodewordBlock(1, 10))),
			new Version(27,    12, 26, 10, 24, new QueryResult(14, new CodewordBlock(1, 16))),
			new Version(28,    12, 36, 10, 16, new QueryResult(18, new CodewordBlock(1, 22))),
			new Version(29,    16, 36, 14, 16, new QueryResult(24, new CodewordBlock(1, 32))),
			new Version(30,    16, 48, 14, 22, new QueryResult(28, new CodewordBlock(1, 49))),
	};

	public final int versionNumber;
	public final int alignedHeight;
	public final int alignedWidth;
	public final QueryResult ecBlocks;
	/**
	 * Computed in the constructor instead of passed in, so it always agrees with ecBlocks.
	 */
	public final int totalCodewords;
	public final int width;
	public final int height;

	public Version(int versionNumber, int width, int height, int alignedWidth, int alignedHeight, QueryResult ecBlocks) {
		this.versionNumber = versionNumber;
		this.width = width;
		this.height = height;
		this.alignedWidth = alignedWidth;
		this.alignedHeight = alignedHeight;
		// Must be assigned before the loop below, which reads the block groups through this field.
		this.ecBlocks = ecBlocks;

		// Calculate the total number of codewords
		int total = 0;
		// Every block in every group gets this same error-correction count, while each
		// CodewordBlock supplies its own block count and data-codeword count.
		int ecCodewords = ecBlocks.ecCodewords;
		CodewordBlock[] ecbArray = (CodewordBlock[]) this.ecBlocks.blocks;
		for (CodewordBlock ecBlock : ecbArray) {
			// A group with count 2 and dataCodewords 10 under ecCodewords 7 adds 2 * (10 + 7) = 34
			// to the total.
			total += ecBlock.count * (ecBlock.dataCodewords + ecCodewords);
		}
		this.totalCodewords = total;
	}

	@Override
	public String toString() {
		// Prints only the version number, such as "24", with no sizes.
		return String.valueOf(this.versionNumber);
	}

}
