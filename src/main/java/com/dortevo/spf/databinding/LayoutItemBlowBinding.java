package com.dortevo.spf.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class LayoutItemBlowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBlow;

  @NonNull
  public final TextView txtBlowTitle;

  @NonNull
  public final TextView txtBlowUnit;

  @NonNull
  public final TextView txtBlowValue;

  /**
   * Formatted into txtBlowTitle through the blow_num string resource.
   */
  @Bindable
  protected int mNum;

  /**
   * Null is unboxed to false, so the row is dimmed to 0.4 alpha.
   */
  @Bindable
  protected Boolean mEnabled;

  /**
   * Shown in txtBlowValue, capped as text: 801 or more displays "800+", while 800 displays "800".
   */
  @Bindable
  protected int mValue;

  /**
   * Null is unboxed to false, so the dot view is set to GONE.
   */
  @Bindable
  protected Boolean mDotVisible;

  @Bindable
  protected Drawable mDotBg;

  protected LayoutItemBlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBlow, TextView txtBlowTitle, TextView txtBlowUnit, TextView txtBlowValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBlow = layoutBlow;
    this.txtBlowTitle = txtBlowTitle;
    this.txtBlowUnit = txtBlowUnit;
    this.txtBlowValue = txtBlowValue;
  }

  /**
   * The setters are abstract. The implementation only marks a dirty bit and schedules a rebind, so
   * the views change later, not during this call.
   */
  public abstract void setNum(int num);

  /**
   * Gets the num.
   *
   * @return the num
   */
  public int getNum() {
    return mNum;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setValue(int Value);

  public int getValue() {
    return mValue;
  }

  public abstract void setDotVisible(Boolean dotVisible);

  public Boolean getDotVisible() {
    return mDotVisible;
  }

  public abstract void setDotBg(Drawable dotBg);

  public Drawable getDotBg() {
    return mDotBg;
  }

  /**
   * Uses the default binding component and the same layout_item_blow resource as every other
   * overload.
   */
  @NonNull
  public static LayoutItemBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * therefore not recommended for public use. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root The root view the binding is attached to
   * @param attachToRoot If true, the inflated binding will be set as the
   * content View of the root Activity or Fragment
   * @param component The DataBindingComponent to use with data-binding
   * @return The ViewDataBinding instance associated with the inflated layout
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static LayoutItemBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemBlowBinding>inflateInternal(inflater, R.layout.layout_item_blow, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so any layout params from a parent are not applied to
   * the root.
   */
  @NonNull
  public static LayoutItemBlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * therefore not recommended for public use. Use
   * {@link #inflate(LayoutInflater)} instead.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param component The DataBindingComponent to use with data-binding
   * @return The ViewDataBinding instance associated with the inflated layout
   * @deprecated Use {@link #inflate(LayoutInflater)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static LayoutItemBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemBlowBinding>inflateInternal(inflater, R.layout.layout_item_blow, null, false, component);
  }

  /**
   * Casts the binding returned for layout_item_blow to this type. The view must come from that
   * layout.
   */
  public static LayoutItemBlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * therefore not recommended for public use. Use
   * {@link #bind(View)} instead.
   *
   * @param view The view associated with this binding that holds a layout
   * @param component The DataBindingComponent to use with data-binding
   * @return The ViewDataBinding instance associated with the given view
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static LayoutItemBlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemBlowBinding)bind(component, view, R.layout.layout_item_blow);
  }
}
