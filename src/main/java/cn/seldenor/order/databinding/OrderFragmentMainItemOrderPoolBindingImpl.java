/*
 * Binds one order-pool list item to an OrderBean. Seven observable fields of the bean are
 * registered under local ids 0 to 6, and a change in any of them sets one bit of mDirtyFlags
 * through onFieldChange. setOrderBean sets bit 0x80 and invalidateAll sets bit 0x100, and every
 * read group in executeBindings includes both bits, so either one causes the whole item to be
 * reread. executeBindings then takes a snapshot of the bits, clears them, and rewrites only the
 * views whose bits are set. A click on detailLayout reaches _internalCallbackOnClick, which calls
 * onClickView(1) on the current bean, if there is one.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.order.R;

import app.status.StatusCodes;
import app.status.core.callback.click.ClickListener;

/**
 * Holds no state of its own beyond mDirtyFlags and the view references; the bean itself is kept in
 * mOrderBean in the superclass.
 */
public class OrderFragmentMainItemOrderPoolBindingImpl extends OrderFragmentMainItemOrderPoolBinding implements ClickListener.Handler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // specially_order_top has no binding expression, so it is found by id and not by tag; slot
        // 10 is the index the second constructor casts to RelativeLayout for the superclass.
        sViewsWithIds.put(R.id.specially_order_top, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameRoot;
    @NonNull
    public final android.widget.TextView orderNoText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView endPriceText;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView endTextView;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView detailLayout;
    @Nullable
    public final android.view.View.OnClickListener detailClickListener;

    public OrderFragmentMainItemOrderPoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots (0 to 10), one per view that this binding or its
        // superclass needs; the constructor below unpacks them by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderFragmentMainItemOrderPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, matching the ids 0 to 6 that
        // onFieldChange and updateRegistration use; slots 10, 1 and 3 become superclass views.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that slot lookup relied on, so the view's tag is free once binding
        // starts; the same is done for every bound view below.
        this.frameRoot.setTag(null);
        this.orderNoText = (android.widget.TextView) bindings[2];
        this.orderNoText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.endPriceText = (android.widget.TextView) bindings[5];
        this.endPriceText.setTag(null);
        this.descText = (android.widget.TextView) bindings[6];
        this.descText.setTag(null);
        this.endTextView = (android.widget.TextView) bindings[7];
        this.endTextView.setTag(null);
        this.timeText = (android.widget.TextView) bindings[8];
        this.timeText.setTag(null);
        this.detailLayout = (android.widget.TextView) bindings[9];
        this.detailLayout.setTag(null);
        // statusText and bottomText are superclass fields filled from slots 1 and 3 by the super
        // call above.
        this.statusText.setTag(null);
        this.bottomText.setTag(null);
        setRootTag(root);
        // listeners
        detailClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is harmless because bit 0x100 is contained in
                // every group mask (for example 0x181 and 0x1c0), so it alone rereads every value,
                // rewrites every view and attaches the click listener.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings; until it runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the bean bit or a single field bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the order bean variable is known here; any other id returns false and changes
        // nothing.
        if (StatusCodes.order_fragment_main_item_order_bean == variableId) {
            setOrderBean((cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderBean OrderBean) {
        // The reference is stored before the lock is taken; bit 0x80 is part of every group mask,
        // so the next pass rereads all getters of the new bean, and also of a null bean, which
        // clears every view.
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(StatusCodes.order_fragment_main_item_order_bean);
        // Calls the superclass's requestRebind directly rather than through an override.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 count, 1 price, 2 order number,
        // 3 label, 4 description, 5 end price, 6 bottom text. An unknown id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCountValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePriceValue((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeOrderNoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLabelValue((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEndPriceValue((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeBottomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-field change (StatusCodes._all); it sets bit 0x1, which selects the
     * count group (0x181), and returns true so that a rebind follows.
     */
    private boolean onChangeCountValue(androidx.databinding.ObservableInt orderBeanCountField, int fieldId) {
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the price group (0x182), which rewrites priceText's text but not its
     * visibility.
     */
    private boolean onChangePriceValue(androidx.databinding.ObservableField<CharSequence> orderBeanPrice, int fieldId) {
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the order-number group (0x184), which rewrites orderNoText only.
     */
    private boolean onChangeOrderNoText(androidx.databinding.ObservableField<String> orderBeanOrderNo, int fieldId) {
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the label group (0x188); the label text goes into timeText.
     */
    private boolean onChangeLabelValue(androidx.databinding.ObservableField<CharSequence> orderBeanLabel, int fieldId) {
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the description group (0x190), which rewrites descText.
     */
    private boolean onChangeDescText(androidx.databinding.ObservableField<String> orderBeanDesc, int fieldId) {
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the end-price group (0x1a0), which rewrites endPriceText's text only.
     */
    private boolean onChangeEndPriceValue(androidx.databinding.ObservableField<CharSequence> orderBeanEndPrice, int fieldId) {
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the bottom-text group (0x1c0), which rewrites the superclass's bottomText.
     */
    private boolean onChangeBottomText(androidx.databinding.ObservableField<String> orderBeanBottom, int fieldId) {
        if (fieldId == StatusCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a field change that arrives while
        // views are being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderBeanPriceVisibility = 0;
        boolean orderBeanStateEqualsZero = false;
        int orderBeanEndColor = 0;
        int orderBeanEndPriceVisibility = 0;
        androidx.databinding.ObservableInt orderBeanCountField = null;
        int orderBeanCount = 0;
        java.lang.CharSequence orderBeanPriceValue = null;
        androidx.databinding.ObservableField<java.lang.String> orderBeanOrderNo = null;
        java.lang.String orderBeanOrderNoText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> orderBeanEndPrice = null;
        java.lang.CharSequence orderBeanEndPriceValue = null;
        androidx.databinding.ObservableField<java.lang.String> orderBeanDesc = null;
        java.lang.String orderBeanDescText = null;
        java.lang.String orderBeanEndText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> orderBeanPrice = null;
        cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderBean orderBean = this.mOrderBean;
        java.lang.String orderBeanStatusText = null;
        int orderBeanState = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> orderBeanLabel = null;
        java.lang.CharSequence orderBeanLabelValue = null;
        int orderBeanOrderType = 0;
        boolean orderBeanOrderTypeEqualsOne = false;
        androidx.databinding.ObservableField<java.lang.String> orderBeanBottom = null;
        java.lang.String orderBeanBottomText = null;

        // 0x1ff covers bits 0 to 8; if none is set, every local keeps its default and only the
        // view writes below are tested.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 means the count field changed, the bean was replaced, or the whole binding was
            // invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (orderBean != null) {
                        // read OrderBean.getCount()
                        orderBeanCountField = orderBean.getCount();
                    }
                    // Registers the current count field under slot 0, or null if there is no bean,
                    // which drops the old subscription so that a replaced bean's field stops
                    // triggering rebinds.
                    updateRegistration(0, orderBeanCountField);


                    // A missing bean or field leaves the count at 0, and 0 is what bindCount
                    // receives.
                    if (orderBeanCountField != null) {
                        // read OrderBean.getCount().get()
                        orderBeanCount = orderBeanCountField.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (orderBean != null) {
                        // read OrderBean.price
                        orderBeanPrice = orderBean.getPrice();
                    }
                    // Same pattern as the count: slot 1 follows the bean's current price field,
                    // and a null field leaves the text null.
                    updateRegistration(1, orderBeanPrice);


                    if (orderBeanPrice != null) {
                        // read OrderBean.price.get()
                        orderBeanPriceValue = orderBeanPrice.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (orderBean != null) {
                        // read OrderBean.getOrderNo()
                        orderBeanOrderNo = orderBean.getOrderNo();
                    }
                    // Slot 2 tracks the order number; with no bean, orderNoText is set to null
                    // text.
                    updateRegistration(2, orderBeanOrderNo);


                    if (orderBeanOrderNo != null) {
                        // read OrderBean.getOrderNo().get()
                        orderBeanOrderNoText = orderBeanOrderNo.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (orderBean != null) {
                        // read OrderBean.getLabel()
                        orderBeanLabel = orderBean.getLabel();
                    }
                    // Slot 3 tracks the label, whose value is later shown in timeText.
                    updateRegistration(3, orderBeanLabel);


                    if (orderBeanLabel != null) {
                        // read OrderBean.getLabel().get()
                        orderBeanLabelValue = orderBeanLabel.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (orderBean != null) {
                        // read OrderBean.getDesc()
                        orderBeanDesc = orderBean.getDesc();
                    }
                    // Slot 4 tracks the description.
                    updateRegistration(4, orderBeanDesc);


                    if (orderBeanDesc != null) {
                        // read OrderBean.getDesc().get()
                        orderBeanDescText = orderBeanDesc.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (orderBean != null) {
                        // read OrderBean.getEndPrice()
                        orderBeanEndPrice = orderBean.getEndPrice();
                    }
                    // Slot 5 tracks the end price; its visibility comes from the order type, not
                    // from this field.
                    updateRegistration(5, orderBeanEndPrice);


                    if (orderBeanEndPrice != null) {
                        // read OrderBean.getEndPrice().get()
                        orderBeanEndPriceValue = orderBeanEndPrice.get();
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (orderBean != null) {
                        // read OrderBean.getBottomText()
                        orderBeanBottom = orderBean.getBottomText();
                    }
                    // Slot 6 tracks the bottom text.
                    updateRegistration(6, orderBeanBottom);


                    if (orderBeanBottom != null) {
                        // read OrderBean.getBottomText().get()
                        orderBeanBottomText = orderBeanBottom.get();
                    }
            }


            // These getters are not observable, so they are reread only when the bean is replaced
            // (0x80) or on invalidateAll (0x100); a change inside the same bean is not shown until
            // one of those happens. Example: state 0 hides priceText and orderType 1 shows
            // endPriceText, while a null bean gives state 0 and orderType 0, which hides both.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (orderBean != null) {
                        // read OrderBean.endColor
                        orderBeanEndColor = orderBean.getEndColor();
                        // read OrderBean.getState()
                        orderBeanState = orderBean.getState();
                        // read OrderBean.getOrderType()
                        orderBeanOrderType = orderBean.getOrderType();
                        // read OrderBean.getStatusText()
                        orderBeanStatusText = orderBean.getStatusText();
                        // read OrderBean.endText
                        orderBeanEndText = orderBean.getEndText();
                    }


                    // read OrderBean.getState() == 0
                    orderBeanStateEqualsZero = (orderBeanState) == (0);
                    // read OrderBean.getOrderType() == 1
                    orderBeanOrderTypeEqualsOne = (orderBeanOrderType) == (1);
                if((dirtyFlags & 0x180L) != 0) {
                    if(orderBeanStateEqualsZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(orderBeanOrderTypeEqualsOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read OrderBean.getState() == 0 ? View.GONE : View.VISIBLE
                    orderBeanPriceVisibility = ((orderBeanStateEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read OrderBean.getOrderType() == 1 ? View.VISIBLE : View.GONE
                    orderBeanEndPriceVisibility = ((orderBeanOrderTypeEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Count is applied to the root frame through the project's bindCount adapter rather than
        // to a text view.
        if ((dirtyFlags & 0x181L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindCount(this.frameRoot, orderBeanCount);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, orderBeanOrderNoText);
        }
        // This block holds only values derived from plain bean getters, so it uses the same 0x180
        // mask as their read.
        if ((dirtyFlags & 0x180L) != 0) {

            // Visibility and text of priceText are written under different masks (0x180 here,
            // 0x182 below), so a price change alone keeps the current visibility.
            this.priceText.setVisibility(orderBeanPriceVisibility);
            this.endPriceText.setVisibility(orderBeanEndPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTextView, orderBeanEndText);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColor(this.endTextView, orderBeanEndColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderBeanStatusText);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderBeanPriceValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endPriceText, orderBeanEndPriceValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, orderBeanDescText);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, orderBeanLabelValue);
        }
        // Only bit 0x100 attaches the listener, so it is attached from the constructor's
        // invalidateAll and not again on setOrderBean; this works because the click path reads
        // mOrderBean at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.detailLayout.setOnClickListener(this.detailClickListener);
        }
        // bottomText belongs to the superclass.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, orderBeanBottomText);
        }
    }
    /**
     * sourceId is not checked because detailClickListener is the only listener; the bean is read
     * at click time, so clicks go to whichever bean is current, and a click with no bean does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // OrderBean
        cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderBean orderBean = mOrderBean;



        if (orderBean != null) {




            orderBean.onClickView(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OrderBean.getCount()
        flag 1 (0x2L): OrderBean.getPrice()
        flag 2 (0x4L): OrderBean.getOrderNo()
        flag 3 (0x8L): OrderBean.getLabel()
        flag 4 (0x10L): OrderBean.getDesc()
        flag 5 (0x20L): OrderBean.getEndPrice()
        flag 6 (0x40L): OrderBean.getBottomText()
        flag 7 (0x80L): OrderBean
        flag 8 (0x100L): detailClickListener
        flag 9 (0x200L): OrderBean.getState() == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): OrderBean.getState() == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): OrderBean.getOrderType() == 1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): OrderBean.getOrderType() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
