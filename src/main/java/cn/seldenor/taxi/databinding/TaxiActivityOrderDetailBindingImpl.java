/*
 * Binds the order-detail layout to a TaxiOrderDetailViewModel by hand. The constructor takes the
 * views out of the inflated layout, wires four clicks and schedules a first bind; setViewModel
 * stores a model and schedules another. Each bind re-registers the model's seventeen observables,
 * and a change to any of them marks the binding dirty. The next bind then re-runs all of
 * executeBindings, copying every text and recomputing every visibility. mDirty, guarded by this
 * object's lock, is the one flag these steps share.
 */
package cn.seldenor.taxi.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.status.StatusCodes;
import cn.seldenor.taxi.R;
import cn.seldenor.taxi.viewmodel.TaxiOrderDetailViewModel;

/**
 * Binds the order-detail screen to its view model: texts and fees, the fee panel by bottomBarState,
 * the bottom bar's height, the slider of the current navigation step, and the clicks that post the
 * screen's event codes.
 */
public class TaxiActivityOrderDetailBindingImpl extends TaxiActivityOrderDetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // llAddress is listed by id, so mapBindings places it in slot 21 through this map rather
        // than through a binding tag.
        sViewsWithIds.put(R.id.llAddress, 21);
    }

    @NonNull
    public final TextView currentAddressText;
    @NonNull
    public final LinearLayout feePanel;
    @NonNull
    public final TextView mileageFeeText;
    @NonNull
    public final TextView mileageRemarkText;
    @NonNull
    public final TextView meterFeeText;
    @NonNull
    public final TextView timeRemarkText;
    @NonNull
    public final TextView driverPriceText;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView passengerText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView addressToggle;
    @NonNull
    public final TextView callButton;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView startAddressText;
    @NonNull
    public final TextView endAddressText;
    @NonNull
    public final TextView remainText;

    private boolean mDirty;

    public TaxiActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array in which slot n holds the view with binding index n,
        // or the view that sViewsWithIds maps to n.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private TaxiActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observables, matching the registration slots 0 to 16 used in
        // executeBindings; every index passed to updateRegistration must be below it.
        super(bindingComponent, root, 17, (TextView) bindings[2], (LinearLayout) bindings[21],
                (SeekBar) bindings[18], (SeekBar) bindings[19], (SeekBar) bindings[20]);
        currentAddressText = (TextView) bindings[1];
        feePanel = (LinearLayout) bindings[3];
        mileageFeeText = (TextView) bindings[4];
        mileageRemarkText = (TextView) bindings[5];
        meterFeeText = (TextView) bindings[6];
        timeRemarkText = (TextView) bindings[7];
        driverPriceText = (TextView) bindings[8];
        bottomBar = (LinearLayout) bindings[9];
        passengerText = (TextView) bindings[10];
        priceText = (TextView) bindings[11];
        addressToggle = (ImageView) bindings[12];
        callButton = (TextView) bindings[13];
        cancelButton = (TextView) bindings[14];
        startAddressText = (TextView) bindings[15];
        endAddressText = (TextView) bindings[16];
        remainText = (TextView) bindings[17];
        // Slots 1 to 20 are cleared of their tags here; slot 21 was found by id and is left alone.
        for (int i = 1; i <= 20; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // each click posts the event code the activity acts on
        click(tvToggle, 4099);
        click(callButton, 4097);
        click(cancelButton, 4098);
        click(addressToggle, 4103);
        invalidateAll();
    }

    private void click(View view, final int code) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is read at click time, so a model set after construction is used, and
                // a click with no model set does nothing.
                TaxiOrderDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onViewClick(code);
                }
            }
        });
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the same lock that executeBindings uses keeps a request from
        // being lost; requestRebind then schedules the bind.
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model's id is accepted; any other id returns false, so the caller knows
        // this binding has no such variable.
        if (StatusCodes.specially_vm_order_detail == variableId) {
            setViewModel((TaxiOrderDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TaxiOrderDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        // notifyPropertyChanged tells observers of this binding about the new model, and
        // invalidateAll schedules the bind that registers the model's observables and fills the
        // views.
        notifyPropertyChanged(StatusCodes.specially_vm_order_detail);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a registered observable rebinds the screen
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirty = true;
            }
            return true;
        }
        // Any other field id leaves mDirty unchanged, and returning false means the change
        // schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the model is read, so a change that arrives during the
            // bind sets it again and another bind follows.
            mDirty = false;
        }
        TaxiOrderDetailViewModel viewModel = mViewModel;
        // With no model, an array of 17 nulls unregisters every observable of the previous model,
        // which then can no longer mark this binding dirty; the views keep what they showed.
        Observable[] fields = viewModel == null ? new Observable[17] : new Observable[] {
                viewModel.getCurrentAddress(), viewModel.getStatusText(), viewModel.getMileageFee(),
                viewModel.getMileageRemark(), viewModel.getMeterFee(), viewModel.getTimeRemark(),
                viewModel.getDriverPrice(), viewModel.getPassengerText(), viewModel.getPriceText(),
                viewModel.getStartAddress(), viewModel.getEndAddress(), viewModel.getRemainText(),
                viewModel.getAddressToggleIcon(), viewModel.getBottomBarState(), viewModel.getBottomBarHeight(),
                viewModel.getNavigationStep(), viewModel.getLayoutMode()};
        for (int i = 0; i < fields.length; i++) {
            // Slot i always holds the same getter's observable, so registering the same object
            // again keeps its listener, while a different object replaces the old one.
            updateRegistration(i, fields[i]);
        }
        if (viewModel == null) {
            return;
        }
        TextView[] texts = {currentAddressText, tvToggle, mileageFeeText, mileageRemarkText, meterFeeText,
                timeRemarkText, driverPriceText, passengerText, priceText, startAddressText, endAddressText, remainText};
        // The first twelve slots map by position onto texts, so both arrays must keep the same
        // order; for example, slot 1 (getStatusText) goes into tvToggle.
        for (int i = 0; i < texts.length; i++) {
            texts[i].setText(((ObservableField<String>) fields[i]).get());
        }
        Bitmap icon = viewModel.getAddressToggleIcon().get();
        // A null icon leaves the image that is already shown.
        if (icon != null) {
            addressToggle.setImageBitmap(icon);
        }
        // The fee panel shows only when bottomBarState is 1; 0, 2 or any other value hides it.
        feePanel.setVisibility(viewModel.getBottomBarState().get() == 1 ? View.VISIBLE : View.GONE);
        int height = viewModel.getBottomBarHeight().get();
        ViewGroup.LayoutParams params = bottomBar.getLayoutParams();
        if (params != null) {
            // A positive height is used as pixels, so 240 gives exactly 240 px; 0 or below lets
            // the bar wrap its content. Without layout params the height is left untouched.
            params.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomBar.setLayoutParams(params);
        }
        // the remaining distance and time show while navigating (layout mode 1)
        remainText.setVisibility(viewModel.getLayoutMode().get() == 1 ? View.VISIBLE : View.GONE);
        // Exactly one slider shows for steps 0, 1 and 2 (start, go on and end); any other step
        // hides all three.
        int step = viewModel.getNavigationStep().get();
        seekbarStart.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        seekbarGoOn.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        seekbarEnd.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
    }
}
