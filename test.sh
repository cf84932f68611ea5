set -e
mvn test-compile
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"}/class/{t=$5}/ int /{printf "<public type=\"%s\" name=\"%s\" id=\"%.10s\"/>\n",t,$4,$6}END{print "</resources>"}' $(find src -name R.java) >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I $(find ~/.m2 -name android-all-14*.jar) -F target/app.ap_
unzip -qo $(find ~/.m2 -name monitor*.aar) classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test
