/*
 * Rebuilds BottomTabLayout.SavedState from a parcel and allocates typed arrays of it, the two
 * hooks Android uses to restore that saved state.
 */
package com.garvelix.hairstylist.app.view.bottomTab;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new BottomTabLayout.SavedState(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BottomTabLayout.SavedState[i];
    }
}
