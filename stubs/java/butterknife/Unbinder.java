// Stand-in for ButterKnife's Unbinder: what ButterKnife.a returns.
package butterknife;

public interface Unbinder {
    void unbind();
}
