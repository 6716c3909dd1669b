// Stand-in for ButterKnife's field annotation; the generated *_ViewBinding classes do the binding.
package butterknife;

public @interface BindView {
    int value() default 0;
}
