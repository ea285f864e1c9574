package www.programmerlaykyawhtut.com.g01math;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
