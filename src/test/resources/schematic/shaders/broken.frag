void main() { broken }
