/*
 * Hosts the hair list fragment in this screen's container, forwarding the launching intent's style
 * flag and its selected tag ids.
 */
package com.garvelix.hairstylist.ui.activity;

import com.garvelix.hairstylist.R;
import com.garvelix.hairstylist.app.base.BaseActivity;
import com.garvelix.hairstylist.databinding.ActivityMoreStyleBinding;
import com.garvelix.hairstylist.ui.fragment.main.HairFragment;
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel;
import navigation.AppNavigator;

public final class MoreStyleActivity extends BaseActivity<BaseViewModel, ActivityMoreStyleBinding> {

    public static final int statusCode = 0;


    @Override
    public final void initView() {
        setStatusBar(R.color.white, true);
        HairFragment.Companion hairCompanion = HairFragment.Companion;
        // isStyle defaults to true when the extra is absent, and selectTagArray is passed as null
        // when it was not supplied; the first argument is always true.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, AppNavigator.newHairFragment(true, getIntent().getBooleanExtra("isStyle", true), getIntent() != null ? getIntent().getLongArrayExtra("selectTagArray") : null)).commit();
    }
}
