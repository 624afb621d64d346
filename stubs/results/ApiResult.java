package results;

/** Stand-in for the network library's result: Success holds the value, Failure the error. */
public abstract class ApiResult {
    public abstract Object get();

    public static final class Success extends ApiResult {
        public final Object value;

        public Success(Object value) {
            this.value = value;
        }

        @Override
        public Object get() {
            return value;
        }
    }

    public static final class Failure extends ApiResult {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }

        @Override
        public Object get() {
            throw new IllegalStateException(error);
        }
    }
}
