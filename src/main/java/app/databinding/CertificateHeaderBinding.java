/*
 * Binds a certificate and a user to a profile header. Setting either variable sets its own dirty
 * bit (certificate 0x1, user 0x2) and requests a rebind, while invalidateAll sets 0x4, which
 * counts as both. executeBindings takes and clears the bits under the lock, reads getters only for
 * the objects whose bits are set, and updates only their views: the badge image from the
 * certificate, and the avatar initials, colour and id text from the user. Views that have ids but
 * no expressions are only handed to UserProfileBinding.
 */
package app.databinding;

import android.view.View;

import app.ui.bindings.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CertificateHeaderBinding extends UserProfileBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Badge image view. It is not passed to the UserProfileBinding constructor, so it is held
     * here.
     */
    private final android.widget.ImageView mboundView2;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are views without binding expressions, found by id. Slots 0 to 3 are found
        // by their binding tags.
        sViewsWithIds.put(com.elbetra.resellers.R.id.image_company_logo, 4);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_display_name, 5);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_type, 6);
        sViewsWithIds.put(com.elbetra.resellers.R.id.text_balance, 7);
    }

    public CertificateHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CertificateHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.elbetra.resellers.customViews.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.avatar.setTag(null);
        this.idText.setTag(null);
        setRootTag(root);
        // The first rebind runs with 0x4 set, so both masks match and every view is filled, with
        // null values if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both variable bits but inside both masks, 0x5 and 0x6, so a
                // full invalidate refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 and 37 are the ids this layout uses for certificate and user, the same ids sent to
        // notifyPropertyChanged below. Any other id returns false.
        if (7 == variableId) {
            setCertificate((com.elbetra.resellers.domain.responses.Certificate) variable);
        }
        else if (37 == variableId) {
            setUser((com.elbetra.resellers.domain.responses.users.UserObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCertificate(com.elbetra.resellers.domain.responses.Certificate Certificate) {
        this.mCertificate = Certificate;
        synchronized(this) {
            // Bit 0x1 limits the next rebind to the badge views, unless other bits are set as
            // well.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setUser(com.elbetra.resellers.domain.responses.users.UserObject UserObject) {
        this.mUser = UserObject;
        synchronized(this) {
            // Bit 0x2 limits the next rebind to the avatar and id views, unless other bits are set
            // as well.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the rest of this
            // method sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elbetra.resellers.domain.responses.Certificate certificate = mCertificate;
        com.elbetra.resellers.domain.responses.users.UserObject userObject = mUser;
        java.lang.Boolean certificateIsCertified = null;
        java.lang.String certificateCertificationBadgeImageUrl = null;
        java.lang.String userObjectUserId = null;
        java.lang.String userObjectInitials = null;
        java.lang.String userObjectColor = null;

        // Example: after only setUser the flags are 0x2. Because 0x2 & 0x5 is 0, the certificate
        // getters are skipped, while 0x2 & 0x6 is 2, so the user branch runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null certificate leaves both values null, and the adapters below are then
                // called with nulls.
                if (certificate != null) {
                    // read certificate.isCertified
                    certificateIsCertified = certificate.isCertified();
                    // read certificate.certificationBadgeImageUrl
                    certificateCertificationBadgeImageUrl = certificate.getCertificationBadgeImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (userObject != null) {
                    // read userObject.userId
                    userObjectUserId = userObject.getUserId();
                    // read userObject.color
                    userObjectColor = userObject.getColor();
                    // read userObject.initials
                    userObjectInitials = userObject.getInitials();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.loadImage(this.mboundView2, certificateCertificationBadgeImageUrl);
            BindingAdaptersKt.setVisibleIf(this.mboundView2, certificateIsCertified);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The initials become the avatar's text, the colour string its circle colour, and the
            // user id the text of idText.
            TextViewBindingAdapter.setText(this.avatar, userObjectInitials);
            this.avatar.setCircleColor(userObjectColor);
            TextViewBindingAdapter.setText(this.idText, userObjectUserId);
        }
    }
}
