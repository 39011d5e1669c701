/*
 * Binds the order-push layout to an OrderPushViewModel. Eight observable fields of the view model
 * (title, distance, remark, subtitle, address, sub-price, price and column) are registered under
 * local ids 0 to 7, and each change sets one bit of mDirtyFlags. setViewModel sets bit 0x100 and
 * invalidateAll sets bit 0x200, and both bits are in every group mask, so either one rereads all
 * fields. executeBindings takes a snapshot of the bits, clears them, writes the texts and the
 * visibility of distanceText, and attaches three button listeners only on 0x200. A button click
 * passes its listener's source id through _internalCallbackOnClick to viewModel.onClickButton.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.status.StatusCodes;
import app.status.core.callback.click.ClickListener;

/**
 * Apart from mDirtyFlags, its state is the view references and the three listeners; the view model
 * is held in mViewModel in the superclass.
 */
public class OrderFragmentOrderPushBindingImpl extends OrderFragmentOrderPushBinding implements ClickListener.Handler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so every one of the 11 slots is found without an id-to-slot map,
        // unlike the order-pool item.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView subPriceText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.TextView remarkText;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @Nullable
    public final android.view.View.OnClickListener thirdClickListener;

    public OrderFragmentOrderPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 10 are filled here and unpacked by fixed index in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderFragmentOrderPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots (ids 0 to 7). Slots 9, 8, 10 and 4 go to the
        // superclass, which declares the three buttons and subtitleText that are cleared of tags
        // below.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view has its lookup tag cleared after it is located, the superclass views
        // first and then this class's own.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.subPriceText = (android.widget.TextView) bindings[3];
        this.subPriceText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[5];
        this.addressText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[6];
        this.distanceText.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[7];
        this.remarkText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickListener(this, 2);
        secondClickListener = new ClickListener(this, 1);
        thirdClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the listener bit and lies in every group mask (0x301 to 0x380), so it
                // alone forces a full reread and attaches the listeners; assigning rather than
                // ORing loses nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a single field bit, 0x100 or 0x200, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the push view model's variable id is accepted; any other id returns false and
        // leaves state alone.
        if (StatusCodes.order_vm_order_push == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.OrderPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.OrderPushViewModel ViewModel) {
        // Bit 0x100 makes the next pass reread every field of the new, possibly null, view model;
        // a null model writes null texts and hides distanceText.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(StatusCodes.order_vm_order_push);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the order of the updateRegistration calls: 0 title, 1 distance, 2 remark, 3
        // subtitle, 4 address, 5 sub-price, 6 price, 7 column; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDistanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRemarkValue((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSubPriceValue((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangePriceValue((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeColumnValue((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * As in every handler below, only StatusCodes._all sets the bit; this one sets 0x1, which
     * matches group 0x301, and returning true leads to a rebind.
     */
    private boolean onChangeTitleText(androidx.databinding.ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 rewrites distanceText's text but not its visibility, which depends on column.
     */
    private boolean onChangeDistanceText(androidx.databinding.ObservableField<String> viewModelDistance, int fieldId) {
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 rewrites remarkText.
     */
    private boolean onChangeRemarkValue(androidx.databinding.ObservableField<CharSequence> viewModelRemark, int fieldId) {
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rewrites the superclass's subtitleText.
     */
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rewrites addressText.
     */
    private boolean onChangeAddressText(androidx.databinding.ObservableField<String> viewModelAddress, int fieldId) {
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rewrites subPriceText.
     */
    private boolean onChangeSubPriceValue(androidx.databinding.ObservableField<CharSequence> viewModelSubPrice, int fieldId) {
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rewrites priceText.
     */
    private boolean onChangePriceValue(androidx.databinding.ObservableField<CharSequence> viewModelPrice, int fieldId) {
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes the visibility of distanceText from column.
     */
    private boolean onChangeColumnValue(androidx.databinding.ObservableInt viewModelColumn, int fieldId) {
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
        java.lang.String viewModelDistanceText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelRemark = null;
        java.lang.CharSequence viewModelRemarkValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSubPrice = null;
        java.lang.CharSequence viewModelSubPriceValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPrice = null;
        java.lang.CharSequence viewModelPriceValue = null;
        androidx.databinding.ObservableInt viewModelColumn = null;
        int column = 0;
        boolean columnEqualsOne = false;
        int distanceTextVisibility = 0;
        cn.seldenor.order.viewmodel.OrderPushViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0 to 9; the bits above, 0x400 and 0x800, are only set on the local
        // copy further down.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 means the title field changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registering null when there is no view model drops the earlier subscription
                    // for slot 0, so the old field no longer triggers rebinds.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.getTitle().get()
                        viewModelTitleText = viewModelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getDistance()
                        viewModelDistance = viewModel.getDistance();
                    }
                    // Slot 1 follows the current distance field; with no field, the text is null.
                    updateRegistration(1, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read ViewModel.getDistance().get()
                        viewModelDistanceText = viewModelDistance.get();
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getRemark()
                        viewModelRemark = viewModel.getRemark();
                    }
                    // Slot 2 follows the remark field.
                    updateRegistration(2, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read ViewModel.getRemark().get()
                        viewModelRemarkValue = viewModelRemark.get();
                    }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getSubtitle()
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    // Slot 3 follows the subtitle field.
                    updateRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read ViewModel.getSubtitle().get()
                        viewModelSubtitleText = viewModelSubtitle.get();
                    }
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getAddress()
                        viewModelAddress = viewModel.getAddress();
                    }
                    // Slot 4 follows the address field.
                    updateRegistration(4, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read ViewModel.getAddress().get()
                        viewModelAddressText = viewModelAddress.get();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getSubPrice()
                        viewModelSubPrice = viewModel.getSubPrice();
                    }
                    // Slot 5 follows the sub-price field.
                    updateRegistration(5, viewModelSubPrice);


                    if (viewModelSubPrice != null) {
                        // read ViewModel.getSubPrice().get()
                        viewModelSubPriceValue = viewModelSubPrice.get();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getPrice()
                        viewModelPrice = viewModel.getPrice();
                    }
                    // Slot 6 follows the price field.
                    updateRegistration(6, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read ViewModel.getPrice().get()
                        viewModelPriceValue = viewModelPrice.get();
                    }
            }

            // Example: a column of 1 shows distanceText, while a column of 2, or a missing model
            // or field (column stays 0), hides it with View.GONE.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getColumn()
                        viewModelColumn = viewModel.getColumn();
                    }
                    updateRegistration(7, viewModelColumn);


                    if (viewModelColumn != null) {
                        // read ViewModel.getColumn().get()
                        column = viewModelColumn.get();
                    }


                    // read column == 1
                    columnEqualsOne = (column) == (1);
                if((dirtyFlags & 0x380L) != 0) {
                    if(columnEqualsOne) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read column == 1 ? View.VISIBLE : View.GONE
                    distanceTextVisibility = ((columnEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on bit 0x200, so on the constructor's invalidateAll and not
        // on setViewModel; clicks still reach a replaced model because the callback reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
            this.thirdButton.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subPriceText, viewModelSubPriceValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelAddressText);
        }
        // Visibility (0x380) and text (0x302) of distanceText are written under different masks,
        // so a change to either one leaves the other as it was.
        if ((dirtyFlags & 0x380L) != 0) {

            this.distanceText.setVisibility(distanceTextVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelDistanceText);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelRemarkValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // subtitleText is a superclass view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel
        cn.seldenor.order.viewmodel.OrderPushViewModel viewModel = mViewModel;



        // sourceId is the id the listener was built with, so case 2 serves firstClickListener and
        // case 1 serves secondClickListener; an unknown id falls through the switch and does
        // nothing.
        switch(sourceId) {
            case 2: {
                // ViewModel != null
                // Clicks before a view model is set are ignored.
                if (viewModel != null) {




                    viewModel.onClickButton(2);
                }
                break;
            }
            // Same null check as case 2; this case serves secondClickListener.
            case 1: {
                // ViewModel != null
                if (viewModel != null) {




                    viewModel.onClickButton(1);
                }
                break;
            }
            // Serves thirdClickListener, again only when a view model is present.
            case 3: {
                // ViewModel != null
                if (viewModel != null) {




                    viewModel.onClickButton(3);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTitle()
        flag 1 (0x2L): viewModel.getDistance()
        flag 2 (0x4L): viewModel.getRemark()
        flag 3 (0x8L): viewModel.getSubtitle()
        flag 4 (0x10L): viewModel.getAddress()
        flag 5 (0x20L): viewModel.getSubPrice()
        flag 6 (0x40L): viewModel.getPrice()
        flag 7 (0x80L): viewModel.getColumn()
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): click listeners
        flag 10 (0x400L): column == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): column == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
