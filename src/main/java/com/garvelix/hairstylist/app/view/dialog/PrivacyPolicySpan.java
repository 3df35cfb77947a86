/*
 * Marks a link inside the privacy dialog's text. Kind 0 opens the user agreement, and any other
 * kind opens the privacy policy, both through static methods of the dialog. Both kinds are drawn
 * the same way: bold, in the given color, with no underline.
 */
package com.garvelix.hairstylist.app.view.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final int kind;
    public final PrivacyPolicyDialog dialog;
    public final int color;

    /**
     * Arguments arrive as dialog, color, kind, so the second int is the kind, not the first.
     */
    public PrivacyPolicySpan(PrivacyPolicyDialog privacyPolicyDialog, int i, int i2) {
        this.kind = i2;
        this.dialog = privacyPolicyDialog;
        this.color = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PrivacyPolicyDialog.openUserAgreement(this.dialog);
                return;
            default:
                PrivacyPolicyDialog.openPrivacyPolicy(this.dialog);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                // The default link look is applied first, and the calls after it override it.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(this.color);
                textPaint.setFakeBoldText(true);
                return;
            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(this.color);
                textPaint.setFakeBoldText(true);
                return;
        }
    }
}
