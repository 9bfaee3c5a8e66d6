package com.bluelinelabs.conductor.rxlifecycle2;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int view_tree_lifecycle_owner = 2131363053;

    public static final int view_tree_saved_state_registry_owner = 2131363055;

    private id() {
    }
  }
}
