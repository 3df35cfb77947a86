/*
 * String helpers for a prefix test, null-aware equality, a blank check, region comparison and
 * replace-all.
 */
package kotlin.text;

import java.util.Collection;
import java.util.Iterator;

import r8.l_2;

public abstract class h_2 extends g_2 {
	public static boolean A(String receiver, String prefix) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
		return receiver.startsWith(prefix);
	}

	public static final boolean w(String receiver, String other, boolean ignoreCase) {
		if (receiver == null) {
			// Two nulls are equal, and a null receiver never equals a non-null other.
			return other == null;
		}
		return !ignoreCase ? receiver.equals(other) : receiver.equalsIgnoreCase(other);
	}

	public static final boolean x(CharSequence sequence) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sequence, "<this>");
		boolean blank;
		// An empty sequence counts as blank.
		if (sequence.length() != 0) {
			Iterable indices = new d9.d_2(0, sequence.length() - 1);
			blank = true;
			if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
				Iterator iterator = indices.iterator();

				while (true) {
					if (!iterator.hasNext()) {
						break;
					}

					int index = ((l_2) iterator).nextInt();
					char element = sequence.charAt(index);
					// Stops at the first character for which b8.d_2.p is false; if there is none,
					// the result stays true.
					if (!b8.d_2.p(element)) {
						blank = false;
						break;
					}
				}
			}
		} else {
			blank = true;
		}

		return blank;
	}

	public static final boolean y(String receiver, int thisOffset, boolean ignoreCase, String other, int otherOffset, int length) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
		// Without ignoreCase, this uses the case-sensitive regionMatches overload.
		return !ignoreCase ? receiver.regionMatches(thisOffset, other, otherOffset, length) : receiver.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
	}

	public static String z(String receiver, String oldValue, String newValue) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldValue, "oldValue");
		// Finds each occurrence through i_2.D and treats a negative index as no match, so a string
		// without oldValue comes back unchanged.
		int occurrenceIndex = i_2.D(0, receiver, oldValue, false);
		if (occurrenceIndex < 0) {
			return receiver;
		}
		int oldValueLength = oldValue.length();
		int searchStep = oldValueLength;
		// A step of at least one lets the search advance even when oldValue is empty.
		if (searchStep < 1) {
			searchStep = 1;
		}
		int lengthDelta = receiver.length() - oldValueLength;
		int capacityCheck = lengthDelta + newValue.length();
		// A negative capacity means the length sum overflowed, which is reported as
		// OutOfMemoryError.
		if (capacityCheck < 0)
			throw new OutOfMemoryError();
		else {
			StringBuilder sb = new StringBuilder(capacityCheck);
			int startIdx = 0;
			do {
				sb.append(receiver, startIdx, occurrenceIndex);
				sb.append(newValue);
				startIdx = occurrenceIndex + oldValueLength;
				if (occurrenceIndex >= receiver.length())
					break;
				// Later searches start at one or more, so any negative result ends the loop. For
				// example, "a.b.c" with "." replaced by "-" finds 1, then 3, then nothing, and
				// gives "a-b-c".
				occurrenceIndex = i_2.D(occurrenceIndex + searchStep, receiver, oldValue, false);
			} while (occurrenceIndex > 0);

			sb.append(receiver, startIdx, receiver.length());
			return sb.toString();
		}
	}
}
