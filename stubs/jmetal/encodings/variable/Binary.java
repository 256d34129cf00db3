// Stand-in for jMetal 4's jmetal.encodings.variable.Binary, which no registry serves here.
// Written from its callers in torlanex.GetValue only: a fixed-length string of bits.
package jmetal.encodings.variable;

import java.util.BitSet;

public class Binary {
	private final int numberOfBits;
	private final BitSet bits;

	/** All bits start false. */
	public Binary(int numberOfBits) {
		// Only in this stub; jMetal's constructor sets each bit at random.
		this.numberOfBits = numberOfBits;
		this.bits = new BitSet(numberOfBits);
	}

	public boolean getIth(int bit) {
		return bits.get(bit);
	}

	public void setIth(int bit, boolean value) {
		bits.set(bit, value);
	}

	/** The bits as 0 and 1, bit 0 first. */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(numberOfBits);
		for (int i = 0; i < numberOfBits; i++) {
			sb.append(bits.get(i) ? '1' : '0');
		}
		return sb.toString();
	}
}
