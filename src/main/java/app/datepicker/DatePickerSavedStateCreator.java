/*
 * Rebuilds DatePickerSavedState objects from a Parcel and allocates typed arrays of them, as the
 * Parcelable.Creator contract requires when saved picker state is restored.
 */
package app.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.date.view.DatePickerSavedState;

public final class DatePickerSavedStateCreator implements Parcelable.Creator<DatePickerSavedState> {
    @Override
    public final DatePickerSavedState createFromParcel(Parcel parcel) {
        return new DatePickerSavedState(parcel);
    }

    @Override
    public final DatePickerSavedState[] newArray(int aSize) {
        return new DatePickerSavedState[aSize];
    }
}
