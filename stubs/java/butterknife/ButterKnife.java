// Stand-in for ButterKnife under its shrunk name a: runs the target's generated <Class>_ViewBinding.
package butterknife;

import android.app.Activity;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** Binds an activity's views; a class without a _ViewBinding binds nothing. */
    public static Unbinder a(Activity target) {
        try {
            Class<?> binding = Class.forName(target.getClass().getName() + "_ViewBinding");
            return (Unbinder) binding.getConstructors()[0].newInstance(target, target.getWindow().getDecorView());
        } catch (ClassNotFoundException e) {
            return new Unbinder() {
                @Override
                public void unbind() {
                }
            };
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to bind views for " + target, e.getCause());
        }
    }
}
