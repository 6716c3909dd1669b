// Stand-in for ButterKnife's click annotation; the generated *_ViewBinding classes wire the clicks.
package butterknife;

public @interface OnClick {
    int[] value() default {};
}
