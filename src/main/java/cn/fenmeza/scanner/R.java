package cn.fenmeza.scanner;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int launch_background = 0x7f070078;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0c0000;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f0f001c;

        private string() {
        }
    }

    public static final class style {
        public static int LaunchTheme = 0x7f1000eb;
        public static int NormalTheme = 0x7f1000f7;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 0x7f120001;

        private xml() {
        }
    }
}
