// Stand-in for ButterKnife's runtime (not served here): binds a target through the project's
// own generated <target class>$$ViewBinder classes.
package butterknife;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * Entry point: loads the target's binder and lets it fill fields and listeners.
 */
public final class ButterKnife {

    private ButterKnife() {
    }

    /** Binds the activity's views; they are looked up with activity.findViewById. */
    public static void bind(Activity target) {
        bindSource(target, target);
    }

    /** Binds target's views found under source with source.findViewById. */
    public static void bind(Object target, View source) {
        bindSource(target, source);
    }

    @SuppressWarnings("unchecked")
    private static void bindSource(Object target, Object source) {
        // Only the target's own class is tried, so a missing binder throws. ButterKnife 7 falls
        // back to the superclass's binder and binds nothing for android. and java. classes.
        String name = target.getClass().getName() + "$$ViewBinder";
        ViewBinder<Object> binder;
        try {
            // There is no binder cache, so each call builds a new binder, where ButterKnife keeps
            // one per class.
            Class<?> type = Class.forName(name, true, target.getClass().getClassLoader());
            binder = (ViewBinder<Object>) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new RuntimeException("Unable to create view binder " + name, e);
        }
        binder.bind(new Finder(), target, source);
    }

    /** Implemented by each generated binder. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /**
     * Finds and casts views for one bind call. The source is the Activity or View given to bind.
     */
    public static final class Finder {
        private Finder() {
        }

        /** Returns the view with this id under source; fails when it is missing. */
        public View findRequiredView(Object source, int id, String who) {
            View view = source instanceof Activity
                    ? ((Activity) source).findViewById(id)
                    : ((View) source).findViewById(id);
            if (view == null) {
                throw new IllegalStateException("Required view '" + resourceName(source, id)
                        + "' with ID " + id + " for " + who + " was not found.");
            }
            return view;
        }

        /** Returns the view as the caller's type; a wrong type fails at the caller's assignment. */
        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }

        /** The id's entry name when the resources know it, else the number. */
        private static String resourceName(Object source, int id) {
            Resources resources = source instanceof Activity
                    ? ((Activity) source).getResources()
                    : ((View) source).getResources();
            if (resources != null) {
                try {
                    return resources.getResourceEntryName(id);
                } catch (Resources.NotFoundException e) {
                    // Unknown id; fall back to the number.
                }
            }
            return String.valueOf(id);
        }
    }
}
